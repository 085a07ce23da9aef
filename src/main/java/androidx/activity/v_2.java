/*
 * Forwards a system back gesture to the object in b, with a choosing the call: 0 invokes u_2, 1
 * calls C on g.y_2, anything else runs it as a Runnable.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class v_2 implements OnBackInvokedCallback {
    public final int a;
    public final Object b;

    public v_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    public final void onBackInvoked() {
        switch (this.a) {
            case 0:
                ((u_2) this.b).invoke();
                return;
            case 1:
                ((g.y_2) this.b).C();
                return;
            default:
                ((Runnable) this.b).run();
                return;
        }
    }
}
