// Stand-in for Firebase Remote Config's ConfigRealtimeHandler: the update
// listeners, and the subscription to template changes of RemoteConfigBackend.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import h4.g_2;

import org.json.JSONObject;

/**
 * Realtime handler. Once {@link #f()} has run with at least one listener in {@link #b}, every
 * template the backend publishes is fetched (ignoring the minimum fetch interval) and each listener
 * gets the keys that differ from the activated config (no call when nothing differs), or the error.
 */
public final class ConfigRealtimeHandler {
    /** The owning remote config. */
    public final FirebaseRemoteConfig a;
    /** Update listeners, in the order added (a LinkedHashSet). */
    public final Set<ConfigUpdateListener> b = new LinkedHashSet<>();
    private boolean listening;

    public ConfigRealtimeHandler(FirebaseRemoteConfig remoteConfig) {
        this.a = remoteConfig;
    }

    /** beginRealtime(): subscribes to the backend's template changes when there are listeners. */
    public synchronized void f() {
        if (!b.isEmpty() && !listening) {
            RemoteConfigBackend.subscribe(this);
            listening = true;
        }
    }

    /** Called by the backend when it publishes a template. */
    public void onTemplatePublished() {
        final List<ConfigUpdateListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(b);
        }
        if (listeners.isEmpty()) {
            return;
        }
        ConfigFetchHandler fetchHandler = a.g;
        Map<String, String> headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "REALTIME/1");
        Task<ConfigContainer> fetch = fetchHandler.e.b().continueWithTask(fetchHandler.c, new g_2(fetchHandler, 0L, headers));
        fetch.addOnCompleteListener(a.c, task -> {
            if (task.isSuccessful()) {
                Set<String> updated = changedKeys(task.getResult(), a.e.c());
                if (updated.isEmpty()) {
                    return;
                }
                for (ConfigUpdateListener listener : listeners) {
                    listener.onUpdate(updated);
                }
            } else {
                Exception error = task.getException();
                for (ConfigUpdateListener listener : listeners) {
                    listener.onError(error);
                }
            }
        });
    }

    private static Set<String> changedKeys(ConfigContainer fetched, ConfigContainer activated) {
        JSONObject newConfigs = fetched == null ? new JSONObject() : fetched.b;
        JSONObject oldConfigs = activated == null ? new JSONObject() : activated.b;
        Set<String> keys = new LinkedHashSet<>();
        for (Iterator<String> it = newConfigs.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!oldConfigs.has(key) || !String.valueOf(newConfigs.opt(key)).equals(String.valueOf(oldConfigs.opt(key)))) {
                keys.add(key);
            }
        }
        for (Iterator<String> it = oldConfigs.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!newConfigs.has(key)) {
                keys.add(key);
            }
        }
        return Collections.unmodifiableSet(keys);
    }
}
