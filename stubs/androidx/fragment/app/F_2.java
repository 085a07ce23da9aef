// Stand-in for androidx.fragment's fragment manager (generated name), only the members the app calls.
package androidx.fragment.app;

import android.os.Bundle;

/**
 * Fragment manager reduced to the lifecycle state its fragments are at and the state they saved.
 */
public class F_2 {
    public static final int INITIALIZED = 0;
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;

    /** Lifecycle state its fragments are at (INITIALIZED .. RESUMED). */
    public int a = INITIALIZED;
    /** The state its fragments saved. */
    public final Bundle b = new Bundle();
    /** Set once T has saved the state. */
    public boolean c;

    /** Saves the state and returns it as a Bundle. */
    public final Bundle T() {
        this.c = true;
        return new Bundle(this.b);
    }
}
