/*
 * Starts ads for PaoDiarioVision in two passes of this class, the first queuing the second on the
 * UI thread. The banner pass uses the themeResId string and adContainer, not the titleResId and
 * bannerContainer used by some other screens.
 */
package ads;

import app.prinotro.fr.catecismo.vision.view.PaoDiarioVision;

import banner.BannerHelper;

import com.google.android.gms.ads.MobileAds;

/**
 * Two-step startup for PaoDiarioVision. Kind 0 calls MobileAds.initialize and posts kind 1. Kind 1, or any
 * other value, loads only a banner and no interstitial.
 */
public final class PaoDiarioInitRunnable
        implements Runnable{
    public final int kind;
    public final PaoDiarioVision vision;
    public PaoDiarioInitRunnable(
            final PaoDiarioVision activity,
            final int kind){
        this.kind = kind;
        this.vision = activity;
    }
    @Override
    public final void run(){
        final PaoDiarioVision PaoDiarioVision =
                vision;
        switch (this.kind){
            case 0:

                // InitCompleteCallback(3) does nothing on completion, so the banner pass runs
                // without waiting for it.
                MobileAds.initialize(PaoDiarioVision,
                        new InitCompleteCallback(3));
                PaoDiarioVision.runOnUiThread(new PaoDiarioInitRunnable(
                        PaoDiarioVision,1));
                break;
            default:
            case 1:
                BannerHelper.loadBanner(
                        PaoDiarioVision,
                        PaoDiarioVision
                                .getString(PaoDiarioVision.themeResId),
                        PaoDiarioVision.adContainer
                );

                break;
        }
    }
}
