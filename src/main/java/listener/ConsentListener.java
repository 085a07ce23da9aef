/*
 * Finishes consent gathering for LetterObvaliaVision or MyBeginVision. After logging any error,
 * each screen starts its ads only when consent allows requests and rebuilds its options menu when
 * privacy options are required; MyBeginVision then also starts its five-second countdown if it has
 * none.
 */
package listener;

import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.MyBeginCountDownTimer;

import app.prinotro.fr.catecismo.R;
import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;
import app.prinotro.fr.catecismo.vision.view.MyBeginVision;

import com.google.android.ump.FormError;

import consent.ConsentGatheredListener;

/**
 * Consent gathering result for the screens that have no listener of their own. Kind 12 is
 * LetterObvaliaVision; kind 13 is MyBeginVision, which starts its countdown here since on the ads
 * path onCreate does not.
 */
public final class ConsentListener implements ConsentGatheredListener {
    public final AppCompatActivity vision;
    public final int kind;

    public ConsentListener(AppCompatActivity activity, int kind) {
        this.vision = activity;
        this.kind = kind;
    }

    @Override
    public void onConsentGathered(FormError error) {
        // Errors are only logged; the checks below still run on whatever consent state exists.
        if (error != null) {
            Log.e(vision.getClass().getSimpleName(), error.getErrorCode() + ": " + error.getMessage());
        }
        switch (this.kind) {
            case 12:
                final LetterObvaliaVision letterObvaliaVision = (LetterObvaliaVision) vision;
                if (letterObvaliaVision.consentManager.consentInformation.canRequestAds()) {
                    letterObvaliaVision.initializeAds();
                }
                // Rebuilding the menu lets it reflect that privacy options are now required.
                if (letterObvaliaVision.consentManager.isPrivacyOptionsRequired()) {
                    letterObvaliaVision.invalidateOptionsMenu();
                }
                break;
            // Any kind other than 12 is taken as MyBeginVision, so the cast throws for another
            // screen.
            case 13:
            default:
                final MyBeginVision myBeginVision = (MyBeginVision) vision;
                if (myBeginVision.consentManager.consentInformation.canRequestAds()) {
                    myBeginVision.initializeAds();
                }
                if (myBeginVision.consentManager.isPrivacyOptionsRequired()) {
                    myBeginVision.invalidateOptionsMenu();
                }
                // One countdown at a time.
                if (myBeginVision.timer == null) {
                    TextView counterTextView = myBeginVision.findViewById(R.id.tv_count_time);
                    // 5000 ms is the full countdown, the same span ProgressRunnable gives
                    // MyBeginVision's bar.
                    myBeginVision.timer = new MyBeginCountDownTimer(myBeginVision, 5000, counterTextView);
                    myBeginVision.timer.start();
                    // Clearing both flags marks the countdown as running, which is the state
                    // ConsentFormListener checks before resuming.
                    myBeginVision.paused = false;
                    myBeginVision.finished = false;
                }
                break;
        }
    }
}
