/*
 * Reacts to the closing of the privacy options form. Any error is logged under the screen's class
 * name; then kind 2 rebuilds MyBeginVision's countdown from its remainingMillis, and every other
 * kind does nothing more.
 */
package consent;

import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.MyBeginCountDownTimer;

import app.prinotro.fr.catecismo.R;
import app.prinotro.fr.catecismo.vision.view.MyBeginVision;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Told when the privacy options form closes. Kind 1 is BookBibleVision, 2 MyBeginVision, 3
 * PaoDiarioVision and 4 SplashCatecismoVision. Kind 2 restarts the countdown that the menu paused,
 * from the time that was left.
 */
public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AppCompatActivity vision;
    public final int kind;

    public ConsentFormListener(AppCompatActivity activity, int kind) {
        this.vision = activity;
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        // An error does not stop the resume below; the countdown still restarts.
        if (error != null) {
            Log.e(vision.getClass().getSimpleName(), error.getErrorCode() + ": " + error.getMessage());
        }
        switch (this.kind) {
            case 2:
                final MyBeginVision myBeginVision = (MyBeginVision) vision;
                // Only a countdown that is paused and not finished resumes. For example, with 2000
                // ms left it restarts for 2000 ms, not the full span.
                if (!myBeginVision.finished && myBeginVision.paused) {
                    myBeginVision.paused = false;
                    TextView counterTextView = myBeginVision.findViewById(R.id.tv_count_time);
                    myBeginVision.timer = new MyBeginCountDownTimer(myBeginVision, myBeginVision.remainingMillis, counterTextView);
                    myBeginVision.timer.start();
                }
                break;
            default:
                break;
        }
    }
}
