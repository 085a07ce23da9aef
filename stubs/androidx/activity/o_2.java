// Stand-in for androidx.activity's component activity (generated name), only the members the app calls.
package androidx.activity;

import androidx.core.app.ComponentActivity;

/**
 * Activity that owns a result registry (q) and is a lifecycle owner.
 */
public class o_2 extends ComponentActivity {
    /** The activity's result registry. */
    public final m_2 q = new m_2();
}
