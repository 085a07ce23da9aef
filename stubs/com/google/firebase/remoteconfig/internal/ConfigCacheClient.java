// Stand-in for Firebase Remote Config's ConfigCacheClient: holds one config
// container. Real Firebase keeps it in a file; here it is kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** In-memory config cache. */
public final class ConfigCacheClient {
    private ConfigContainer container;

    /** getBlocking(): the container, or null when none was put. */
    public synchronized ConfigContainer c() {
        return container;
    }

    /** get(): a completed Task of the container (its result is null when none was put). */
    public synchronized Task<ConfigContainer> b() {
        return Tasks.forResult(container);
    }

    /** put(container): stores it and returns a completed Task of it. */
    public synchronized Task<ConfigContainer> d(ConfigContainer newContainer) {
        this.container = newContainer;
        return Tasks.forResult(newContainer);
    }

    /** clear(). */
    public synchronized void a() {
        this.container = null;
    }
}
