/* Stand-in for the consent SDK's consent form: only its dismissed listener. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** The form closed; error is null when nothing went wrong. */
        void onConsentFormDismissed(FormError error);
    }
}
