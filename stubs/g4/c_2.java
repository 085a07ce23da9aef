// Stand-in for FirebaseRemoteConfig (generated name g4.c_2): the client object with its caches,
// fetch, get and realtime handlers. Firebase is not served here; this is a small working
// replacement (in-memory caches, fetch from h4.RemoteConfigBackend, activate).
package g4;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.Executor;

import F1.u_2;
import h4.ConfigMetadataClient;
import h4.d_2;
import h4.f_2;
import h4.i;
import h4.j_2;

/**
 * FirebaseRemoteConfig. All background work runs on {@link #c}, a direct executor, so a chain of
 * Tasks built on it completes on the caller's thread.
 */
public final class c_2 {
    /** The application context. */
    public final Context a;
    /** Executor for the background calls (direct). */
    public final Executor c;
    /** Fetched configs cache. */
    public final d_2 d;
    /** Activated configs cache. */
    public final d_2 e;
    /** Defaults cache. */
    public final d_2 f;
    /** Fetch handler. */
    public final i g;
    /** Get handler (reads activated, then defaults). */
    public final j_2 h;
    /** Metadata (SharedPreferences "frc_default_settings"). */
    public final ConfigMetadataClient i;
    /** Realtime handler (update listeners). */
    public final u_2 j;

    public c_2(Context context) {
        this.a = context;
        this.c = w3.h.INSTANCE;
        this.d = new d_2();
        this.e = new d_2();
        this.f = new d_2();
        this.i = new ConfigMetadataClient(context);
        this.g = new i(this.c, this.d, this.i, new HashMap<String, String>());
        this.h = new j_2(this.e, this.f);
        this.j = new u_2(this);
    }

    /**
     * activate(): makes the fetched config the active one when it is newer than the activated one.
     * The task's result is true when the active config changed, false otherwise.
     */
    public synchronized Task<Boolean> activate() {
        f_2 fetched = d.c();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        f_2 activated = e.c();
        if (activated != null && fetched.a <= activated.a) {
            return Tasks.forResult(false);
        }
        e.d(fetched);
        return Tasks.forResult(true);
    }
}
