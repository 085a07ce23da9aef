// Stand-in for androidx.core's ViewCompat (generated name), only the members the app calls.
package N;

import android.view.View;

import java.util.WeakHashMap;

/**
 * View helpers: a holds per-view entries, weakly keyed by the view.
 */
public final class O_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private O_2() {
    }
}
