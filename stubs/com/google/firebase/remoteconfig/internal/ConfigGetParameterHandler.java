// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: reads a
// value from the activated configs, then from the defaults.
package com.google.firebase.remoteconfig.internal;

import java.util.regex.Pattern;

/** Get handler. */
public final class ConfigGetParameterHandler {
    /** Values read as boolean true. */
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    /** Values read as boolean false. */
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** Activated configs cache. */
    public final ConfigCacheClient c;
    /** Defaults cache. */
    public final ConfigCacheClient d;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigs, ConfigCacheClient defaultConfigs) {
        this.c = activatedConfigs;
        this.d = defaultConfigs;
    }

    /**
     * Called after a value was read from the activated container. Firebase notifies its
     * personalization listeners here; there are none in this stand-in.
     */
    public void a(ConfigContainer activatedContainer) {
    }
}
