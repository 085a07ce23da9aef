// Stand-in for androidx.lifecycle's lifecycle owner (generated name), only the members the app calls.
package androidx.lifecycle;

/**
 * Marks a lifecycle owner, the source of lifecycle events.
 */
public interface s_2 {
}
