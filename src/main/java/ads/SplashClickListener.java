/*
 * Click handler for SplashCatecismoVision with two actions chosen by kind. Kind 1, or any unknown
 * value, opens BookBibleVision and closes the splash. Kind 0 shows the loading text, marks the
 * splash finished, hides the progress bar, cancels splashTimer, and then shares the date text
 * together with the daily message.
 */
package ads;

import android.content.Intent;
import android.view.View;

import app.prinotro.fr.catecismo.AnalyticsApplication;
import app.prinotro.fr.catecismo.vision.view.BookBibleVision;
import app.prinotro.fr.catecismo.vision.view.SplashCatecismoVision;

import share.ShareHelper;

public final class SplashClickListener
        implements View.OnClickListener {
    public final SplashCatecismoVision vision;
    public final int kind;
    public SplashClickListener(
            final SplashCatecismoVision activity,
            final int kind){
        this.kind = kind;
        this.vision = activity;

    }
    @Override
    public final void onClick(final View v) {
        final SplashCatecismoVision SplashCatecismoVision = this.vision;
        switch (this.kind){
            default:
            case 1:

                final Intent nextIntent = new Intent(SplashCatecismoVision, BookBibleVision.class);
                SplashCatecismoVision.startActivity(nextIntent);
                // Use finish() to remove the current activity from the stack
                SplashCatecismoVision.finish();
                break;
            case 0:
                SplashCatecismoVision.findViewById(app.prinotro.fr.catecismo.R.id.loading_image_text).setVisibility(View.VISIBLE);

                // finished is set and splashTimer cancelled before the share starts.
                SplashCatecismoVision.finished = true;
                // Hide ProgressBar UI element
                SplashCatecismoVision.progressBar.setVisibility(View.GONE);

                SplashCatecismoVision.splashTimer.cancel();
                new ShareHelper(SplashCatecismoVision);
                // The shared text is getDateText(), a newline, then
                // AnalyticsApplication.dailyMessage, giving two lines with the date first.
                ShareHelper.shareText(SplashCatecismoVision.getDateText()
                        + "\n"
                        + AnalyticsApplication.dailyMessage);

                break;
        }
    }
}
