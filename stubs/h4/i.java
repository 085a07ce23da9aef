// Stand-in for Firebase Remote Config's ConfigFetchHandler (generated name h4.i): what a fetch
// needs (fetched cache, metadata, custom headers, executor). The fetch itself is h4.g_2.
package h4;

import java.util.Map;
import java.util.concurrent.Executor;

/** Config fetch handler. */
public final class i {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 43200L;
    /** HTTP status codes after which a real client backs off (throttling, server errors). */
    public static final int[] j = {429, 502, 503, 504};

    /** Executor of the fetch (direct). */
    public final Executor c;
    /** Fetched configs cache. */
    public final d_2 e;
    /** Metadata; its field a is the SharedPreferences. */
    public final ConfigMetadataClient g;
    /** Custom headers sent with every fetch. */
    public final Map<String, String> h;

    public i(Executor executor, d_2 fetchedConfigs, ConfigMetadataClient metadata, Map<String, String> customHeaders) {
        this.c = executor;
        this.e = fetchedConfigs;
        this.g = metadata;
        this.h = customHeaders;
    }
}
