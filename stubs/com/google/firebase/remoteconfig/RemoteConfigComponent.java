// Stand-in for Firebase Remote Config's RemoteConfigComponent: holds the default
// FirebaseRemoteConfig instance of one Firebase app.
package com.google.firebase.remoteconfig;

import android.content.Context;

/** Remote Config component of one Firebase app. */
public final class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    /** The default FirebaseRemoteConfig (namespace "firebase"), made on first use. */
    public synchronized FirebaseRemoteConfig a() {
        if (defaultConfig == null) {
            defaultConfig = new FirebaseRemoteConfig(context);
        }
        return defaultConfig;
    }
}
