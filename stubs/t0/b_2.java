// Stand-in for a library store (generated name), only the members the app calls.
package t0;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Keeps Serializable values under int keys.
 */
public class b_2 {
    /** The values, by key. */
    public final HashMap<Integer, Serializable> a = new HashMap<>();

    /** Stores value under key. */
    public final void d(int key, Serializable value) {
        this.a.put(key, value);
    }
}
