/*
 * Receives the result of one interstitial load and writes it to the screen that requested it. A
 * loaded ad goes into that screen's interstitialAd field and gets an InterstitialCallback with the
 * same kind and with this object as owner. A failed load clears the field instead. Only the
 * MyBeginVision branch also resets adsLoaded, the flag MyBeginInitRunnable sets to block a second
 * request while one is pending.
 */
package ads;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.prinotro.fr.catecismo.vision.view.BookBibleVision;
import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;
import app.prinotro.fr.catecismo.vision.view.MyBeginVision;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback that stores the loaded ad on the screen chosen by kind. vision must be of that
 * screen's type: 0 BookBibleVision, 1 LetterObvaliaVision, 2 or any other value MyBeginVision.
 */
public final class InterstitialLoadCallback
        extends InterstitialAdLoadCallback {
    /**
     * Held as AppCompatActivity and cast per kind. InterstitialCallback reaches the screen back
     * through owner's vision.
     */
    public final AppCompatActivity vision;
    public final int kind;
    public InterstitialLoadCallback(
            final AppCompatActivity activity,
            final int kind
    ){
        super();
        this.kind = kind;
        this.vision = activity;
    }

    @Override
    public final void onAdLoaded
            (final InterstitialAd adSense) {
        final String subject = "TAG";
        // default shares case 2, so an unknown kind casts vision to MyBeginVision and throws
        // ClassCastException if it holds another screen.
        switch (this.kind) {
            default:
            case 2:
                // The MyBeginVision retains a reference
                // to the loaded ad.
                final MyBeginVision MyBeginVision =
                        (MyBeginVision) this.vision;
                MyBeginVision.interstitialAd =
                        adSense;
                // Once the ad is stored, the non-null interstitialAd blocks further requests
                // instead of the flag. Example: a kind 1 pass sets adsLoaded true and loads, the
                // load lands here and sets adsLoaded false with interstitialAd set, and a later
                // pass returns early.
                MyBeginVision.adsLoaded =
                        false;
                Log.i("MyBeginVision",
                        "onAdLoaded");

                // Set the listener to be notified
                // when the ad is
                // shown or dismissed.
                adSense.setFullScreenContentCallback(
                        new InterstitialCallback(this, 2));
                break;
            case 1:
                // The LetterObvaliaVision retains a reference
                // to the loaded ad.
                final LetterObvaliaVision LetterObvaliaVision =
                        (LetterObvaliaVision) this.vision;
                LetterObvaliaVision.interstitialAd =
                        adSense;
                Log.e(subject,
                        "onAdLoaded");
                // Passing this as owner is what lets InterstitialCallback cast owner.vision back
                // to LetterObvaliaVision.
                adSense.setFullScreenContentCallback(
                        new InterstitialCallback(this,1));
                break;
            case 0:
                // The BookBibleVision retains a reference
                // to the loaded ad.
                final BookBibleVision BookBibleVision =
                        (BookBibleVision) this.vision;
                BookBibleVision.interstitialAd =
                        adSense;
                Log.e(subject,
                        "onAdLoaded");
                adSense.setFullScreenContentCallback(
                        new InterstitialCallback(this,0));
                break;
        }
    }

    @Override
    public final void
    onAdFailedToLoad(final LoadAdError ad) {
        final String subject = "TAG";
        // Uses the same kind mapping as onAdLoaded. A failure only logs the message and clears the
        // field, with no retry here.
        switch (this.kind) {
            default:
            case 2:
                final MyBeginVision MyBeginVision =
                        (MyBeginVision) this.vision;
                Log.i("MyBeginVision",
                        ad.getMessage());
                MyBeginVision.interstitialAd =
                        null;
                // Clearing adsLoaded lets a later kind 1 pass of MyBeginInitRunnable request
                // again. Left true, that pass would return early every time.
                MyBeginVision.adsLoaded =
                        false;
                break;
            case 1:
                final LetterObvaliaVision LetterObvaliaVision =
                        (LetterObvaliaVision) this.vision;
                Log.i(subject,
                        ad.getMessage());
                // This screen keeps no pending flag, so clearing the field is all that is needed.
                LetterObvaliaVision.interstitialAd =
                        null;

                break;
            case 0:
                final BookBibleVision BookBibleVision =
                        (BookBibleVision) this.vision;
                Log.i(subject,
                        ad.getMessage());
                BookBibleVision.interstitialAd =
                        null;

                break;

        }
    }
}
