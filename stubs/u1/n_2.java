/* Stand-in for the Google Mobile Ads load error (generated name): code, message, domain. */
package u1;

public final class n_2 {
    public final int a;
    public final String b;
    public final String c;

    public n_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
