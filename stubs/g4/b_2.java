// Stand-in for Firebase Remote Config's fetchAndActivate continuation (generated name g4.b_2):
// after a successful fetch, activates (FirebaseRemoteConfig.activate()).
package g4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** SuccessContinuation that activates the fetched config; its task gives true when it changed. */
public final class b_2 implements SuccessContinuation<Object, Boolean> {
    public final FirebaseRemoteConfig a;

    public b_2(FirebaseRemoteConfig remoteConfig) {
        this.a = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return a.activate();
    }
}
