// Stand-in for a generated multi-kind lambda class of Firebase Remote Config (generated name
// L0.A_2); kind 2 is setConfigSettingsAsync's background call.
package L0;

import java.util.concurrent.Callable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/** Callable; kind 2 stores the settings' minimum fetch interval into the metadata. */
public final class A_2 implements Callable<Void> {
    public final int a;
    public final FirebaseRemoteConfig b;
    public final FirebaseRemoteConfigSettings c;

    public A_2(int kind, FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.a = kind;
        this.b = remoteConfig;
        this.c = settings;
    }

    @Override
    public Void call() {
        switch (a) {
            case 2:
                // setConfigSettings: "minimum_fetch_interval_in_seconds" in the metadata.
                b.i.setMinimumFetchIntervalInSeconds(c.a);
                return null;
            default:
                throw new UnsupportedOperationException("A_2 kind " + a);
        }
    }
}
