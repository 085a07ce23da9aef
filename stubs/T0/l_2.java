// Stand-in for a library's synchronous result (generated name), only the members the app calls.
package T0;

/**
 * A result known at once: its value in b.
 */
public final class l_2 {
    /** The value. */
    public final Object b;

    public l_2(Object value) {
        this.b = value;
    }
}
