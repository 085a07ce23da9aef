/*
 * Runnable whose mode a picks one of three jobs on owner b, using request code c and payload d:
 * delivering a result held in d, reporting a SendIntentException as a result intent, or handing c
 * and d to a store's d().
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;

public final class l_2 implements Runnable {
    public final int a;
    public final Object b;
    public final int c;
    public final Object d;

    public l_2(Object owner, int requestCode, int mode, Object payload) {
        this.a = mode;
        this.b = owner;
        this.c = requestCode;
        this.d = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                T0.l_2 result = (T0.l_2) this.d;
                Object obj = result.b;
                m_2 registry = (m_2) this.b;
                // Request codes map to keys through registry.a; a code with no key drops the
                // result.
                String str = (String) registry.a.get(this.c);
                if (str != null) {
                    d.e entry = (d.e) registry.e.get(str);
                    // With no callback registered for the key, the result is kept in f under that
                    // key and any earlier g entry for it is removed.
                    if ((entry != null ? entry.a : null) == null) {
                        registry.g.remove(str);
                        registry.f.put(str, obj);
                        return;
                    }
                    androidx.activity.result.ActivityResultCallback callback = entry.a;
                    // The callback runs only if the key was among the launched keys in d_3;
                    // removing it there means one launch gets at most one delivery.
                    if (registry.d_3.remove(str)) {
                        callback.onActivityResult(obj);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intent putExtra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.d);
                m_2 resultRegistry = (m_2) this.b;
                resultRegistry.a(this.c, 0, putExtra);
                return;
            default:
                t0.b_2 store = (t0.b_2) ((h4.c_2) this.b).c;
                store.d(this.c, (Serializable) this.d);
                return;
        }
    }
}
