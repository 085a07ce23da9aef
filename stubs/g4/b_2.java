// Stand-in for Firebase Remote Config's fetchAndActivate continuation (generated name g4.b_2):
// after a successful fetch, activates (g4.c_2.activate()).
package g4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** SuccessContinuation that activates the fetched config; its task gives true when it changed. */
public final class b_2 implements SuccessContinuation<Object, Boolean> {
    public final c_2 a;

    public b_2(c_2 remoteConfig) {
        this.a = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return a.activate();
    }
}
