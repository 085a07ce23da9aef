// Stand-in for Firebase Remote Config's ConfigContainer (generated name h4.f_2): one set of configs
// (key -> string value) with the time it was fetched.
package h4;

import org.json.JSONObject;

/** Config container: configs {@link #b} and fetch time {@link #a}. */
public final class f_2 {
    /** Fetch time in milliseconds (0 for defaults). */
    public final long a;
    /** The configs, key -> value (values are strings). */
    public final JSONObject b;

    f_2(JSONObject configs, long fetchTimeMillis) {
        this.b = configs;
        this.a = fetchTimeMillis;
    }

    /** newBuilder(). */
    public static e c() {
        return new e();
    }

    @Override
    public String toString() {
        return "ConfigContainer{fetchTime=" + a + ", configs=" + b + "}";
    }
}
