// Stand-in for androidx.fragment's fragment activity (generated name), only the members the app calls.
package androidx.fragment.app;

import androidx.lifecycle.m_2;
import androidx.lifecycle.q_2;

import java.util.ArrayList;

/**
 * Fragment activity: its fragment host (through B_3) and its lifecycle registry (C_3).
 */
public class s_2 extends androidx.activity.o_2 {
    /** The fragment controller; its a is the host. */
    public final HostController B_3 = new HostController(new r_2(new F_2()));
    /** The lifecycle registry. */
    public final EventRegistry C_3 = new EventRegistry(this);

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

    /** Lifecycle registry: keeps the last event and passes each one to its observers. */
    public static final class EventRegistry {
        public final androidx.lifecycle.s_2 owner;
        public final ArrayList<q_2> observers = new ArrayList<>();
        public m_2 last;

        public EventRegistry(androidx.lifecycle.s_2 owner) {
            this.owner = owner;
        }

        /** Handles a lifecycle event. */
        public final void d(m_2 event) {
            this.last = event;
            for (q_2 observer : new ArrayList<>(this.observers)) {
                observer.a(this.owner, event);
            }
        }
    }
}
