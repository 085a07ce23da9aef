/* Stand-in for the consent SDK's form error (generated name): code and message. */
package h3;

public final class h {
    public final int a;
    public final String b;

    public h(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
