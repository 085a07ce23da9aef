// Stand-in for androidx.lifecycle's lifecycle event observer (generated name), only the members the app calls.
package androidx.lifecycle;

/**
 * Told of each lifecycle event of a source.
 */
public interface q_2 {
    void a(s_2 source, m_2 event);
}
