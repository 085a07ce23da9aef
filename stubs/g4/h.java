// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (generated name g4.h): the
// config settings the app sets.
package g4;

/** Config settings. */
public final class h {
    /** Minimum fetch interval in seconds (default 12 h, as h4.i.i). */
    public long a = h4.i.i;
}
