// Stand-in for Firebase Remote Config's RemoteConfigComponent (generated name g4.k_2): holds the
// default FirebaseRemoteConfig instance (g4.c_2) of one Firebase app.
package g4;

import android.content.Context;

/** Remote Config component of one Firebase app. */
public final class k_2 {
    private final Context context;
    private c_2 defaultConfig;

    public k_2(Context context) {
        this.context = context;
    }

    /** The default FirebaseRemoteConfig (namespace "firebase"), made on first use. */
    public synchronized c_2 a() {
        if (defaultConfig == null) {
            defaultConfig = new c_2(context);
        }
        return defaultConfig;
    }
}
