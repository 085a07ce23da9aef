/*
 * Dismissal listener for the privacy options form that ignores the result, including any
 * FormError, so closing the form triggers nothing.
 */
package ads;

import app.prinotro.fr.catecismo.vision.view.LetterObvaliaVision;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener{
    public ConsentDismissListener(){}
    @Override
    public final void onConsentFormDismissed(FormError error) {
    }
}
