/*
 * Starts ads for the splash screen in two passes, the first queuing the second on the UI thread.
 * The banner pass uses themeResId and adContainer. No interstitial is requested, so
 * InterstitialLoadCallback plays no part here.
 */
package ads;

import app.prinotro.fr.catecismo.vision.view.SplashCatecismoVision;

import banner.BannerHelper;

import com.google.android.gms.ads.MobileAds;

/**
 * Two-step startup for SplashCatecismoVision. Kind 0 calls MobileAds.initialize and posts kind 1. Kind 1,
 * or any other value, loads only a banner.
 */
public final class SplashInitRunnable implements Runnable{
    public final int kind;
    public final SplashCatecismoVision vision;
    public SplashInitRunnable(
            final SplashCatecismoVision activity,
            final int kind
    ){
        this.kind = kind;
        this.vision = activity;
    }
    @Override
    public final void run(){
        final SplashCatecismoVision SplashCatecismoVision = vision;
        switch (this.kind){
            case 0:
                // InitCompleteCallback(4) does nothing on completion, so the banner pass is posted
                // without waiting for it.
                MobileAds.initialize(SplashCatecismoVision,
                        new InitCompleteCallback(4));
                SplashCatecismoVision.runOnUiThread(new SplashInitRunnable(
                        SplashCatecismoVision, 1));

                break;
            default:
            case 1:
                BannerHelper.loadBanner(
                        SplashCatecismoVision,
                        SplashCatecismoVision
                                .getString(SplashCatecismoVision.themeResId),
                        SplashCatecismoVision.adContainer
                );
                break;
        }
    }
}
