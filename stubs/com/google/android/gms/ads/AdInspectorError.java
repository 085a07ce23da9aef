/* Stand-in for the Google Mobile Ads ad inspector error: code and message. */
package com.google.android.gms.ads;

public final class AdInspectorError {
    private final int code;
    private final String message;

    public AdInspectorError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
