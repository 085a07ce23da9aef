// Stand-in for androidx.activity's back dispatcher callback holder (generated name), only the members the app calls.
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Keeps one OnBackInvokedCallback registered on the dispatcher e while back events are wanted.
 */
public final class y_2 {
    /** The callback put on e; it runs the back handling given at construction. */
    public final OnBackInvokedCallback a;
    /** Whether a is registered on e. */
    public boolean b;
    /** The dispatcher, set once the activity is created; null before. */
    public OnBackInvokedDispatcher e;
    /** Whether an enabled callback wants back events. */
    public boolean g;

    public y_2(Runnable onBack) {
        this.a = new v_2(onBack, 2);
    }

    /** Registers a on e, or unregisters it, so that it is registered exactly when asked. */
    public final void d(boolean register) {
        OnBackInvokedDispatcher dispatcher = this.e;
        if (dispatcher == null) {
            return;
        }
        if (register && !this.b) {
            dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this.a);
            this.b = true;
        } else if (!register && this.b) {
            dispatcher.unregisterOnBackInvokedCallback(this.a);
            this.b = false;
        }
    }
}
