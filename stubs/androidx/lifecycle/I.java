// Stand-in for androidx.lifecycle's saved-state handle (generated name), only the members the app calls.
package androidx.lifecycle;

import android.os.Bundle;

/**
 * Saved-state handle: the values it keeps, handed out as a Bundle by a(I).
 */
public class I {
    /** The kept values. */
    public final Bundle b = new Bundle();

    /** Returns a copy of the handle's values. */
    public static Bundle a(I handle) {
        return new Bundle(handle.b);
    }
}
