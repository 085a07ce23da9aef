// Stand-in for androidx.fragment's fragment activity (generated name), only the members the app calls.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleRegistry;

/**
 * Fragment activity: its fragment host (through B_3) and its lifecycle registry (C_3).
 */
public class s_2 extends androidx.activity.o_2 {
    /** The fragment controller; its a is the host. */
    public final HostController B_3 = new HostController(new r_2(new F_2()));
    /** The lifecycle registry. */
    public final LifecycleRegistry C_3 = new LifecycleRegistry(this);

    /**
     * Brings fragments above CREATED down to CREATED. Returns whether anything changed, so a
     * second call returns false.
     */
    public static boolean n(F_2 manager) {
        if (manager.a > F_2.CREATED) {
            manager.a = F_2.CREATED;
            return true;
        }
        return false;
    }

    /** Fragment controller: holds the host in a. */
    public static final class HostController {
        public final Object a;

        public HostController(r_2 host) {
            this.a = host;
        }
    }
}
