/* Stand-in for the Google Mobile Ads request builder (generated name). */
package b2;

public final class j_2 {
    public final int a;

    public j_2(int kind) {
        this.a = kind;
    }
}
