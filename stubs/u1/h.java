/* Stand-in for the Google Mobile Ads request (generated name), built from its builder. */
package u1;

public final class h {
    public final b2.j_2 a;

    public h(b2.j_2 builder) {
        this.a = builder;
    }
}
