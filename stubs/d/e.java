// Stand-in for androidx.activity's result callback entry (generated name), only the members the app calls.
package d;

import androidx.activity.result.ActivityResultCallback;

/**
 * A registered result callback, in a.
 */
public final class e {
    public final ActivityResultCallback a;

    public e(ActivityResultCallback callback) {
        this.a = callback;
    }
}
