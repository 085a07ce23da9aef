// Stand-in for androidx.activity's result registry (generated name), only the members the app calls.
package androidx.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Activity result registry: maps request codes to keys and hands each result to the callback of
 * its key, or keeps it pending until one is there.
 */
public class m_2 {
    /** Request code to key. */
    public final Map<Integer, String> a = new HashMap<>();
    /** Key to request code, in registration order. */
    public final LinkedHashMap<String, Integer> b = new LinkedHashMap<>();
    /** Keys launched and still waiting for their result. */
    public final ArrayList<String> d_3 = new ArrayList<>();
    /** Key to callback entry. */
    public final Map<String, d.e> e = new HashMap<>();
    /** Parsed results kept until a callback is registered. */
    public final Map<String, Object> f = new HashMap<>();
    /** Raw results (ActivityResult) kept until a callback is registered. */
    public final Bundle g = new Bundle();

    /**
     * Dispatches a result for a request code. Returns false when the code belongs to no key.
     */
    public final boolean a(int requestCode, int resultCode, Intent data) {
        String key = this.a.get(requestCode);
        if (key == null) {
            return false;
        }
        d.e entry = this.e.get(key);
        ActivityResultCallback callback = entry != null ? entry.a : null;
        ActivityResult result = new ActivityResult(resultCode, data);
        // Delivered only to a registered callback whose key was launched; the key is then done.
        if (callback != null && this.d_3.remove(key)) {
            callback.onActivityResult(result);
        } else {
            this.f.remove(key);
            this.g.putParcelable(key, result);
        }
        return true;
    }
}
