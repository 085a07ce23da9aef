package ads;

import android.content.Intent;
import android.util.Log;

import app.prinotro.fr.catecismo.R;
import app.prinotro.fr.catecismo.vision.view.BookBibleVision;
import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;
import app.prinotro.fr.catecismo.vision.view.MyBeginVision;
import app.prinotro.fr.catecismo.vision.view.SplashCatecismoVision;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Full-screen callback for one interstitial. owner must be an InterstitialLoadCallback because
 * every branch casts it. Kind 0 is BookBibleVision, 1 is LetterObvaliaVision, and 2 or any other
 * value is MyBeginVision.
 */
public final class InterstitialCallback extends FullScreenContentCallback {
    public final int kind;
    public final InterstitialAdLoadCallback owner;
    public InterstitialCallback(
            final InterstitialAdLoadCallback owner, final int kind
    ){
        super();
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind){
            default:
            case 2:
                final MyBeginVision MyBeginVision =
                        (MyBeginVision) ((InterstitialLoadCallback) this.owner).vision;
                // Set the interstitialAd to null so that it
                // cannot show another ad.
                MyBeginVision.interstitialAd =
                        null;
                Log.d("TAG", "The ad was dismissed.");
                // This is where MyBeginVision moves on when an ad was shown. MyBeginCountDownTimer
                // does the same move itself when no ad was loaded.
                MyBeginVision.startActivity(
                        new Intent(MyBeginVision ,
                                SplashCatecismoVision.class));

                // Finish the current activity
                MyBeginVision.finish();
                break;
            case 1:
                // Set the interstitialAd to null so that
                // it cannot show another ad.
                final LetterObvaliaVision LetterObvaliaVision =
                        (LetterObvaliaVision) ((InterstitialLoadCallback) this.owner).vision;
                LetterObvaliaVision.interstitialAd =
                        null;
                // Load the next interstitial ad.
                final InterstitialAdLoadCallback
                        interstitialAdLoadCallback =
                        new InterstitialLoadCallback(
                                LetterObvaliaVision,1);
                // Each reload builds a fresh request. The new InterstitialLoadCallback stores the
                // next ad on the same screen.
                AdRequest.Builder adRequest =
                        new AdRequest.Builder();
                AdRequest adRequest2 =
                        adRequest.build();
                // LetterObvaliaVision loads from the fixed interstitial_ad_unit_id resource,
                // while BookBibleVision uses subtitleResId.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                        LetterObvaliaVision,
                        LetterObvaliaVision.getString(
                                R.string.interstitial_ad_unit_id),
                        adRequest2,
                        interstitialAdLoadCallback);


                break;
            case 0:
                // Set the interstitialAd to null so
                // that it cannot show another ad.
                final BookBibleVision BookBibleVision =
                        (BookBibleVision) ((InterstitialLoadCallback) this.owner).vision;
                BookBibleVision.interstitialAd =
                        null;
                // Load the next interstitial ad.
                final InterstitialAdLoadCallback
                        interstitialAdLoadCallback2 =
                        new InterstitialLoadCallback(
                                BookBibleVision, 0);
                AdRequest.Builder adRequestBuilder =
                        new AdRequest.Builder();
                AdRequest adRequest3 =
                        adRequestBuilder.build();
                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                        BookBibleVision,
                        BookBibleVision.getString(
                                BookBibleVision.subtitleResId),
                        adRequest3,
                        interstitialAdLoadCallback2);
                // Navigation comes after the reload request. launchIntent must already be set when
                // the ad is dismissed.
                BookBibleVision.startActivity(
                        BookBibleVision.launchIntent);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Runs when showing fails. Only the ad is cleared, with no reload and no screen change,
        // unlike onAdDismissedFullScreenContent().
        switch (this.kind){
            default:
            case 2:
                // Set the interstitialAd to
                // null so that it
                // cannot show another ad.
                final MyBeginVision MyBeginVision =
                        (MyBeginVision) ((InterstitialLoadCallback) this.owner).vision;
                MyBeginVision.interstitialAd =
                        null;
                Log.d("TAG",
                        "The ad failed to show.");
                break;
            case 1:
                // Set the interstitialAd to null so
                // that it cannot show another ad.
                final LetterObvaliaVision LetterObvaliaVision =
                        (LetterObvaliaVision) ((InterstitialLoadCallback) this.owner).vision;
                LetterObvaliaVision.interstitialAd =
                        null;
                Log.e("TAG",
                        "The ad failed to show.");

                break;
            case 0:
                // Set the interstitialAd to null so
                // that it cannot show another ad.
                final BookBibleVision BookBibleVision =
                        (BookBibleVision) ((InterstitialLoadCallback) this.owner).vision;
                BookBibleVision.interstitialAd =
                        null;
                Log.e("TAG",
                        "The ad failed to show.");
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Logging only, with no state change.
        switch (this.kind){
            default:
            case 2:
                // Log the ad was shown.
                Log.d("TAG",
                        "The ad was shown.");
                break;
            case 1:
                // Log the ad was shown.
                Log.e("TAG",
                        "The ad was shown.");
                break;
            case 0:
                // Log the ad was shown.
                Log.e("TAG",
                        "The ad was shown.");
                break;
        }
    }

}
