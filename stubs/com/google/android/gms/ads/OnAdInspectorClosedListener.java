/* Stand-in for the Google Mobile Ads ad inspector closed listener. */
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
    /** The inspector closed; error is null when it closed normally. */
    void onAdInspectorClosed(AdInspectorError error);
}
