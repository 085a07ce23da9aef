// Stand-in for androidx.activity's result callback (generated name), only the members the app calls.
package d;

/**
 * Receives a result, through d.
 */
public interface b_2 {
    void d(Object result);
}
