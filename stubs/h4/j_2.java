// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (generated name h4.j_2): reads a
// value from the activated configs, then from the defaults.
package h4;

import java.util.regex.Pattern;

/** Get handler. */
public final class j_2 {
    /** Values read as boolean true. */
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Values read as boolean false. */
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** Activated configs cache. */
    public final d_2 c;
    /** Defaults cache. */
    public final d_2 d;

    public j_2(d_2 activatedConfigs, d_2 defaultConfigs) {
        this.c = activatedConfigs;
        this.d = defaultConfigs;
    }

    /**
     * Called after a value was read from the activated container. Firebase notifies its
     * personalization listeners here; there are none in this stand-in.
     */
    public void a(f_2 activatedContainer) {
    }
}
