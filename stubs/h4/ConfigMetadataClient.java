// Stand-in for Firebase Remote Config's ConfigMetadataClient (its generated name is not used by the
// app): the settings and fetch metadata, kept in SharedPreferences "frc_default_settings".
package h4;

import android.content.Context;
import android.content.SharedPreferences;

/** Remote Config metadata: minimum fetch interval, last fetch time and status. */
public final class ConfigMetadataClient {
    public static final String PREFERENCES_NAME = "frc_default_settings";
    public static final String MINIMUM_FETCH_INTERVAL_KEY = "minimum_fetch_interval_in_seconds";
    public static final String LAST_FETCH_TIME_KEY = "last_fetch_time_in_millis";
    public static final String LAST_FETCH_STATUS_KEY = "last_fetch_status";
    /** Last fetch time when no fetch has succeeded yet. */
    public static final long NO_FETCH_YET = -1L;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    /** The SharedPreferences holding the metadata. */
    public final SharedPreferences a;

    public ConfigMetadataClient(Context context) {
        this.a = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public long getMinimumFetchIntervalInSeconds() {
        return a.getLong(MINIMUM_FETCH_INTERVAL_KEY, i.i);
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
        a.edit().putInt(LAST_FETCH_STATUS_KEY, LAST_FETCH_STATUS_SUCCESS)
                .putLong(LAST_FETCH_TIME_KEY, fetchTimeMillis).commit();
    }

    public void updateLastFetchStatus(int status) {
        a.edit().putInt(LAST_FETCH_STATUS_KEY, status).commit();
    }

    public int getLastFetchStatus() {
        return a.getInt(LAST_FETCH_STATUS_KEY, LAST_FETCH_STATUS_NO_FETCH_YET);
    }
}
