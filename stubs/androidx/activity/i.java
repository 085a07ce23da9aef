// Stand-in for androidx.activity's API 33 helper (generated name), only the members the app calls.
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

/**
 * Reaches the platform back dispatcher of an activity (API 33 and later).
 */
public final class i {
    private i() {
    }

    public static OnBackInvokedDispatcher a(o_2 activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
