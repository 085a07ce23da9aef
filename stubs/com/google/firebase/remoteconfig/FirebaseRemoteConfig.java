// Stand-in for FirebaseRemoteConfig: the client object with its caches,
// fetch, get and realtime handlers. Firebase is not served here; this is a small working
// replacement (in-memory caches, fetch from internal.RemoteConfigBackend, activate).
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.internal.ConfigRealtimeHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

/**
 * FirebaseRemoteConfig. All background work runs on {@link #c}, a direct executor, so a chain of
 * Tasks built on it completes on the caller's thread.
 */
public final class FirebaseRemoteConfig {
    /** The application context. */
    public final Context a;
    /** Executor for the background calls (direct). */
    public final Executor c;
    /** Fetched configs cache. */
    public final ConfigCacheClient d;
    /** Activated configs cache. */
    public final ConfigCacheClient e;
    /** Defaults cache. */
    public final ConfigCacheClient f;
    /** Fetch handler. */
    public final ConfigFetchHandler g;
    /** Get handler (reads activated, then defaults). */
    public final ConfigGetParameterHandler h;
    /** Metadata (SharedPreferences "frc_default_settings"). */
    public final ConfigMetadataClient i;
    /** Realtime handler (update listeners). */
    public final ConfigRealtimeHandler j;

    public FirebaseRemoteConfig(Context context) {
        this.a = context;
        this.c = w3.h.INSTANCE;
        this.d = new ConfigCacheClient();
        this.e = new ConfigCacheClient();
        this.f = new ConfigCacheClient();
        this.i = new ConfigMetadataClient(context);
        this.g = new ConfigFetchHandler(this.c, this.d, this.i, new HashMap<String, String>());
        this.h = new ConfigGetParameterHandler(this.e, this.f);
        this.j = new ConfigRealtimeHandler(this);
    }

    /**
     * activate(): makes the fetched config the active one when it is newer than the activated one.
     * The task's result is true when the active config changed, false otherwise.
     */
    public synchronized Task<Boolean> activate() {
        ConfigContainer fetched = d.c();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer activated = e.c();
        if (activated != null && fetched.a <= activated.a) {
            return Tasks.forResult(false);
        }
        e.d(fetched);
        return Tasks.forResult(true);
    }
}
