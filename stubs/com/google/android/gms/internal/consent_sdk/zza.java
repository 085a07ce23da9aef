/*
 * Stand-in for the consent SDK's internal entry (internal name) behind showing the privacy
 * options form: with no form here, the form reports closed with no error.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

public final class zza {
    private static final zza INSTANCE = new zza();

    public static zza zza(Context context) {
        return INSTANCE;
    }

    /** The privacy options form presenter. */
    public zza zzc() {
        return this;
    }

    /** Shows the privacy options form. */
    public void zze(Activity activity, h3.b_2 listener) {
        listener.a(null);
    }
}
