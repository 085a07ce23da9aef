// Stand-in for Firebase Remote Config's ConfigFetchHandler: what a fetch
// needs (fetched cache, metadata, custom headers, executor). The fetch itself is h4.g_2.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;
import java.util.concurrent.Executor;

/** Config fetch handler. */
public final class ConfigFetchHandler {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    /** Executor of the fetch (direct). */
    public final Executor c;
    /** Fetched configs cache. */
    public final ConfigCacheClient e;
    /** Metadata; its field a is the SharedPreferences. */
    public final ConfigMetadataClient g;
    /** Custom headers sent with every fetch. */
    public final Map<String, String> h;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigs, ConfigMetadataClient metadata, Map<String, String> customHeaders) {
        this.c = executor;
        this.e = fetchedConfigs;
        this.g = metadata;
        this.h = customHeaders;
    }
}
