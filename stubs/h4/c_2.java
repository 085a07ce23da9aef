// Stand-in for a library holder (generated name), only the members the app calls.
package h4;

/**
 * Holds one object in c.
 */
public final class c_2 {
    public final Object c;

    public c_2(Object c) {
        this.c = c;
    }
}
