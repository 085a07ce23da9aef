/*
 * Runs BookBibleVision's ad startup as two passes of this same class. The first pass starts the
 * SDK and queues the second on the UI thread. The second pass reads the banner and interstitial
 * resources from ids held by the screen. The loaded interstitial reaches the screen through
 * InterstitialLoadCallback with kind 0, which stores it in interstitialAd.
 */
package ads;

import app.prinotro.fr.catecismo.vision.view.BookBibleVision;

import banner.BannerHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Two-step startup for BookBibleVision. Kind 0 calls MobileAds.initialize and posts kind 1. Kind 1, or any
 * other value, loads the banner and an interstitial.
 */
public final class BookBibleInitRunnable implements Runnable {
    public final int kind;
    public final BookBibleVision vision;
    public BookBibleInitRunnable(final BookBibleVision activity,
                                 final int kind){
        this.kind = kind;
        this.vision = activity;
    }
    @Override
    public final void run(){
        final BookBibleVision BookBibleVision = this.vision;
        switch (this.kind){
            case 0:
                MobileAds.initialize(BookBibleVision,
                        new InitCompleteCallback(0));
                // InitCompleteCallback does nothing on completion, so this pass does not wait for
                // initialization to finish. runOnUiThread runs it at once when already on the UI
                // thread and queues it otherwise.
                BookBibleVision.runOnUiThread(new BookBibleInitRunnable(
                        BookBibleVision,1));
                break;
            default:
            case 1:
                // The banner gets the string for titleResId and is placed in bannerContainer.
                BannerHelper.loadBanner(
                        BookBibleVision,
                        BookBibleVision.getString(
                                BookBibleVision.titleResId),
                        BookBibleVision.bannerContainer);
                // Load an interstitial ad.
                final AdRequest.Builder adRequestBuilder =
                        new AdRequest.Builder();
                final AdRequest adRequest =
                        adRequestBuilder.build();
                // Kind 0 must match this screen, because the callback casts vision according to
                // kind.
                final InterstitialAdLoadCallback interstitialAdCallback =
                        new InterstitialLoadCallback(BookBibleVision,0);

                // The ad unit id comes from subtitleResId.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(BookBibleVision,
                        BookBibleVision.getString(
                                BookBibleVision.subtitleResId),
                        adRequest,
                        interstitialAdCallback);
                break;
        }
    }
}
