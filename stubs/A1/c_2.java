/* Stand-in for the Google Mobile Ads initialization complete listener (generated name). */
package A1;

public interface c_2 {
    void a();
}
