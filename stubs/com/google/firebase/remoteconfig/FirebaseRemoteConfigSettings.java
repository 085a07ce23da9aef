// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings: the config settings the app
// sets.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/** Config settings. */
public final class FirebaseRemoteConfigSettings {
    /** Minimum fetch interval in seconds (default 12 h). */
    public long a = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
}
