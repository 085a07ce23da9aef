// Stand-in for androidx.activity's back action (generated name), only the members the app calls.
package androidx.activity;

/**
 * An action run on back, through invoke.
 */
public interface u_2 {
    void invoke();
}
