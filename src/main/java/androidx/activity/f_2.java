/*
 * Supplies saved-state bundles, with a choosing which holder in b is saved. Mode 0 writes an
 * activity's result-registry bookkeeping into a Bundle. Mode 1 repeats a check until it returns
 * false, then sends ON_STOP and returns an empty Bundle. Modes 2 and above hand off to T() on F_2
 * or to I.a.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.F_2;
import androidx.lifecycle.I;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class f_2 implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final Object b;

    public f_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                Bundle bundle = new Bundle();
                m_2 registry = ((o_2) this.b).q;
                registry.getClass();
                LinkedHashMap linkedHashMap = registry.b;
                // Values and keySet come from the same LinkedHashMap in the same order, so
                // position i in the code list and position i in the key list belong to one
                // registration.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(linkedHashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(linkedHashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.d_3));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.g));
                return bundle;
            case 1:
                androidx.fragment.app.s_2 activity = (androidx.fragment.app.s_2) this.b;
                do {
                } while (androidx.fragment.app.s_2.n(((androidx.fragment.app.r_2) activity.B_3.a).e));
                activity.C_3.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                return new Bundle();
            case 2:
                return ((F_2) this.b).T();
            default:
                return I.a((I) this.b);
        }
    }
}
