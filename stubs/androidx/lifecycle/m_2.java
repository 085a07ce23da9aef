// Stand-in for androidx.lifecycle's Lifecycle.Event (generated name), only the members the app calls.
package androidx.lifecycle;

/**
 * Lifecycle events.
 */
public enum m_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
