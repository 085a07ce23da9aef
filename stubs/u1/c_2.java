/* Stand-in for the Google Mobile Ads ad inspector error (generated name): code and message. */
package u1;

public final class c_2 {
    public final int a;
    public final String b;

    public c_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
