// Stand-in for a library base class (generated name), only the members the app calls.
package E3;

/**
 * Base class with nothing but a no-arg constructor.
 */
public class u0_2 {
    public u0_2() {
    }
}
