// Stand-in for appcompat's delegate back handling (generated name), only the members the app calls.
package g;

/**
 * Handles a back press, through C.
 */
public interface y_2 {
    void C();
}
