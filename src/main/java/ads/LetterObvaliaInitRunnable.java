/*
 * Starts ads for LetterObvaliaVision in two passes of this class. The first starts the SDK and
 * queues the second on the UI thread. The second loads a banner with the letter_obvalia_title
 * string into bannerContainer and requests an interstitial, which InterstitialLoadCallback stores
 * on the screen. Unlike the MyBeginVision path, no flag guards the request, so every kind 1 pass
 * issues a new load.
 */
package ads;

import app.prinotro.fr.catecismo.R;
import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;

import banner.BannerHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Two-step startup for LetterObvaliaVision. Kind 0 calls MobileAds.initialize and posts kind 1. Kind 1,
 * or any other value, loads the banner and an interstitial.
 */
public final class LetterObvaliaInitRunnable
        implements Runnable{
    public final int kind;
    public final LetterObvaliaVision vision;
    public LetterObvaliaInitRunnable(
            final LetterObvaliaVision activity,
            final int kind){
        this.kind = kind;
        this.vision = activity;
    }
    @Override
    public final void run(){
        final LetterObvaliaVision LetterObvaliaVision =
                vision;
        switch (this.kind){
            case 0:
                // InitCompleteCallback(1) does nothing on completion, so the pass posted below
                // does not wait for initialization to finish.
                MobileAds.initialize(LetterObvaliaVision,
                        new InitCompleteCallback(1));
                // runOnUiThread runs kind 1 immediately when already on the UI thread and queues
                // it otherwise.
                LetterObvaliaVision.runOnUiThread(new LetterObvaliaInitRunnable(
                        LetterObvaliaVision,1));
                break;
            default:
            case 1:
                BannerHelper.loadBanner(
                       LetterObvaliaVision,
                        LetterObvaliaVision
                                .getString(R.string.letter_obvalia_title),
                        LetterObvaliaVision.bannerContainer
                );
                // Load an interstitial ad.
                final AdRequest.Builder adRequestBuilder =
                        new AdRequest.Builder();
                final AdRequest adRequest =
                        adRequestBuilder.build();
                // Kind 1 makes InterstitialLoadCallback cast vision to LetterObvaliaVision.
                final InterstitialAdLoadCallback interstitialAdCallback =
                        new InterstitialLoadCallback(LetterObvaliaVision,1);
                // Uses the fixed interstitial_ad_unit_id resource, the same id
                // InterstitialCallback uses to reload this screen's ad after dismissal.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                      LetterObvaliaVision,
                        LetterObvaliaVision
                                .getString(R.string.interstitial_ad_unit_id),
                        adRequest,
                        interstitialAdCallback);
                break;
        }
    }
}
