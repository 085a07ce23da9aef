/* Stand-in for the Google Mobile Ads interstitial load callback (generated name). */
package H1;

public abstract class b_2 {
    /** The loaded ad, an InterstitialAd. */
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(u1.n_2 error);
}
