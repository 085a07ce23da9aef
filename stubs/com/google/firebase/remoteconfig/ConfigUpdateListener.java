// Stand-in for Firebase Remote Config's ConfigUpdateListener (real-time config updates), simplified:
// the update carries the set of changed keys.
package com.google.firebase.remoteconfig;

import java.util.Set;

/** Listener of real-time Remote Config updates (added through the realtime handler, ConfigRealtimeHandler). */
public interface ConfigUpdateListener {
    /** A newer template was fetched; updatedKeys are the keys that differ from the activated config. */
    void onUpdate(Set<String> updatedKeys);

    /** Fetching the update failed. */
    void onError(Exception error);
}
