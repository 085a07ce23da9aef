/* Stand-in for the Google Mobile Ads full-screen content callback (generated name). */
package u1;

public abstract class m_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b() {
    }

    /** The ad was shown. */
    public void c() {
    }
}
