// Stand-in for Firebase Remote Config's fetch continuation (generated name h4.g_2): the fetch
// itself, run on the fetched cache's Task. Takes the template of RemoteConfigBackend.
package h4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.RemoteConfigBackend;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fetch: when the last successful fetch is younger than the minimum interval and a fetched
 * container is cached, gives that container without asking the backend. Otherwise asks the backend
 * for its template (fails with {@link RemoteConfigBackend.FetchException} when it has none), stores
 * it in the fetched cache and records the fetch time. The Task's result is the fetched container.
 */
public final class g_2 implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    public final ConfigFetchHandler a;
    /** Minimum fetch interval in seconds. */
    public final long b;
    /** Headers of the request. */
    public final Map<String, String> c;

    public g_2(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.a = handler;
        this.b = minimumFetchIntervalSeconds;
        this.c = headers == null ? new HashMap<String, String>() : headers;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cachedFetched) {
        long now = System.currentTimeMillis();
        ConfigMetadataClient metadata = a.g;
        ConfigContainer cached = cachedFetched.isSuccessful() ? cachedFetched.getResult() : null;
        long lastFetch = metadata.getLastSuccessfulFetchTimeMillis();
        if (cached != null && lastFetch != ConfigMetadataClient.NO_FETCH_YET
                && now < lastFetch + b * 1000L) {
            return Tasks.forResult(cached);
        }
        try {
            JSONObject template = RemoteConfigBackend.fetch(c);
            ConfigContainer.Builder builder = ConfigContainer.newBuilder();
            builder.a = template;
            // Strictly later than the previous fetch, so that a newer fetch is always newer.
            long previous = Math.max(lastFetch, cached != null ? cached.a : 0L);
            builder.b = Math.max(now, previous + 1);
            ConfigContainer container = builder.build();
            metadata.updateLastFetchAsSucceeded(container.a);
            return a.e.d(container);
        } catch (Exception failure) {
            return Tasks.forException(failure);
        }
    }
}
