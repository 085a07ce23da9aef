// Stand-in for Firebase Remote Config's ConfigCacheClient (generated name h4.d_2): holds one config
// container. Real Firebase keeps it in a file; here it is kept in memory.
package h4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** In-memory config cache. */
public final class d_2 {
    private f_2 container;

    /** getBlocking(): the container, or null when none was put. */
    public synchronized f_2 c() {
        return container;
    }

    /** get(): a completed Task of the container (its result is null when none was put). */
    public synchronized Task<f_2> b() {
        return Tasks.forResult(container);
    }

    /** put(container): stores it and returns a completed Task of it. */
    public synchronized Task<f_2> d(f_2 newContainer) {
        this.container = newContainer;
        return Tasks.forResult(newContainer);
    }

    /** clear(). */
    public synchronized void a() {
        this.container = null;
    }
}
