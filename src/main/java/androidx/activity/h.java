/*
 * Observes a lifecycle and, when ON_CREATE arrives, gives callback a the dispatcher that i.a
 * obtains from activity b, then calls d with the callback's own g; other events do nothing.
 */
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

public final class h implements androidx.lifecycle.LifecycleEventObserver {
    public final y_2 a;
    public final o_2 b;

    public h(y_2 callback, o_2 activity) {
        this.a = callback;
        this.b = activity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = i.a(this.b);
            y_2 callback = this.a;
            callback.e = dispatcher;
            callback.d(callback.g);
        }
    }
}
