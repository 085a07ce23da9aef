package text;

/**
 * String helpers.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    /** Appends a then b to sb and returns sb as a String. */
    public static String concat(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
