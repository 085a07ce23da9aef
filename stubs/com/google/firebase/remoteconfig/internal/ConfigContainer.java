// Stand-in for Firebase Remote Config's ConfigContainer: one set of configs (key -> string value)
// with the time it was fetched.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** Config container: configs {@link #b} and fetch time {@link #a}. */
public final class ConfigContainer {
    /** Fetch time in milliseconds (0 for defaults). */
    public final long a;
    /** The configs, key -> value (values are strings). */
    public final JSONObject b;

    ConfigContainer(JSONObject configs, long fetchTimeMillis) {
        this.b = configs;
        this.a = fetchTimeMillis;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "ConfigContainer{fetchTime=" + a + ", configs=" + b + "}";
    }

    /** Builder of a ConfigContainer. */
    public static final class Builder {
        /** The configs (copied when built); null builds an empty container. */
        public JSONObject a;
        /** Fetch time in milliseconds (0 = defaults). */
        public long b;

        /** Copies the configs into a new container. */
        public ConfigContainer build() throws JSONException {
            JSONObject configs = a == null ? new JSONObject() : new JSONObject(a.toString());
            return new ConfigContainer(configs, b);
        }
    }
}
