/*
 * Starts ads for MyBeginVision in two passes of this class: the first starts the SDK and queues
 * the second on the UI thread. Only this path guards the interstitial with adsLoaded, which stays
 * true while a request is pending. InterstitialLoadCallback resets the flag on load or failure.
 * MyBeginCountDownTimer later shows the stored ad when the countdown ends, or moves straight to
 * SplashCatecismoVision if there is none.
 */
package ads;

import app.prinotro.fr.catecismo.vision.view.MyBeginVision;

import banner.BannerHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Two-step startup for MyBeginVision. Kind 0 calls MobileAds.initialize and posts kind 1. Kind 1 loads the
 * banner and at most one interstitial.
 */
public final class MyBeginInitRunnable
        implements Runnable {
    public final int kind;
    public final MyBeginVision vision;
    public MyBeginInitRunnable(final MyBeginVision activity,
                        final int kind){
        this.kind = kind;
        this.vision = activity;

    }
    @Override
    public final void run(){
        final MyBeginVision MyBeginVision = this.vision;
        switch (this.kind){
            case 0:
                MobileAds.initialize(MyBeginVision,
                        new InitCompleteCallback(2));
                MyBeginVision.runOnUiThread(new MyBeginInitRunnable(
                        MyBeginVision, 1));
                break;
            default:
            case 1:
                // The banner is requested before the guard below, so a pass that skips the
                // interstitial still loads a banner.
                BannerHelper.loadBanner(
                        MyBeginVision,
                        MyBeginVision
                                .getString(MyBeginVision.titleResId),
                        MyBeginVision.bannerContainer
                );

                // Load an interstitial ad unless one is
                // already loading or loaded.
                if (MyBeginVision.adsLoaded ||
                        MyBeginVision.interstitialAd != null)
                    return;
                // The flag is set before load is called, so a pass arriving before the callback
                // returns early. Example: two kind 1 passes run in turn; the first sets true and
                // loads, and the second sees true and stops after its banner.
                MyBeginVision.adsLoaded = true;
                final AdRequest.Builder adRequestBuilder =
                        new AdRequest.Builder();
                final AdRequest adRequest =
                        adRequestBuilder.build();
                // Kind 2 makes the callback cast vision to MyBeginVision and reset adsLoaded.
                final InterstitialAdLoadCallback interstitialAdCallback =
                        new InterstitialLoadCallback(
                                MyBeginVision,2);

                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                        MyBeginVision,
                        MyBeginVision.getString(
                                MyBeginVision.subtitleResId),
                        adRequest,
                        interstitialAdCallback);
                break;

        }
    }
}
