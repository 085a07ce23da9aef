// Stand-in for androidx.activity's result callback entry (generated name), only the members the app calls.
package d;

/**
 * A registered result callback, in a.
 */
public final class e {
    public final b_2 a;

    public e(b_2 callback) {
        this.a = callback;
    }
}
