// Stand-in for Firebase Remote Config's ConfigContainer.Builder (generated name h4.e).
package h4;

import org.json.JSONException;
import org.json.JSONObject;

/** Builder of an h4.f_2. */
public final class e {
    /** The configs (copied when built); null builds an empty container. */
    public JSONObject a;
    /** Fetch time in milliseconds (0 = defaults). */
    public long b;

    /** build(): copies the configs into a new container. */
    public f_2 a() throws JSONException {
        JSONObject configs = a == null ? new JSONObject() : new JSONObject(a.toString());
        return new f_2(configs, b);
    }
}
