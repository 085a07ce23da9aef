// Stand-in for androidx.fragment's fragment host (generated name), only the members the app calls.
package androidx.fragment.app;

/**
 * Fragment host of a fragment activity: holds its fragment manager.
 */
public class r_2 {
    /** The fragment manager. */
    public final F_2 e;

    public r_2(F_2 manager) {
        this.e = manager;
    }
}
