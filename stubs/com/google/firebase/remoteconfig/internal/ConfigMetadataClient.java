// Stand-in for Firebase Remote Config's ConfigMetadataClient: the settings and fetch metadata,
// kept in SharedPreferences "frc_default_settings".
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

/** Remote Config metadata: minimum fetch interval and last fetch time. */
public final class ConfigMetadataClient {
    public static final String PREFERENCES_NAME = "frc_default_settings";
    public static final String MINIMUM_FETCH_INTERVAL_KEY = "minimum_fetch_interval_in_seconds";
    public static final String LAST_FETCH_TIME_KEY = "last_fetch_time_in_millis";
    /** Last fetch time when no fetch has succeeded yet. */
    public static final long NO_FETCH_YET = -1L;

    /** The SharedPreferences holding the metadata. */
    public final SharedPreferences a;

    public ConfigMetadataClient(Context context) {
        this.a = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void setMinimumFetchIntervalInSeconds(long seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                    + seconds + " is an invalid argument");
        }
        a.edit().putLong(MINIMUM_FETCH_INTERVAL_KEY, seconds).commit();
    }

    /** Time of the last successful fetch in ms, or {@link #NO_FETCH_YET}. */
    public long getLastSuccessfulFetchTimeMillis() {
        return a.getLong(LAST_FETCH_TIME_KEY, NO_FETCH_YET);
    }

    public void updateLastFetchAsSucceeded(long fetchTimeMillis) {
        a.edit().putLong(LAST_FETCH_TIME_KEY, fetchTimeMillis).commit();
    }
}
