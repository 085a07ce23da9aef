/* Stand-in for the Google Mobile Ads ad inspector closed listener (generated name). */
package u1;

public interface r_2 {
    /** The inspector closed; error is null when it closed normally. */
    void a(c_2 error);
}
