/* Stand-in for the consent SDK's form dismissed listener (generated name). */
package h3;

public interface b_2 {
    /** The form closed; error is null when nothing went wrong. */
    void a(h error);
}
