/* Stand-in for the Google Mobile Ads ad inspector error: only its message is read. */
package com.google.android.gms.ads;

public final class AdInspectorError {
    private final String message;

    public AdInspectorError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
