/*
 * Fills a registry with three keys and codes and one launched key, saves the state, and checks the
 * four entries of the saved bundle.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The result registry's saved state: codes and keys line up. */
@RunWith(RobolectricTestRunner.class)
public class ResultRegistryStateTest {
    @Test
    public void savedStateLinesUpKeysAndCodes() {
        o_2 activity = new o_2();
        activity.q.b.put("pick", 101);
        activity.q.b.put("share", 7);
        activity.q.b.put("scan", 55);
        activity.q.d_3.add("share");

        Bundle state = new f_2(activity, 0).saveState();

        ArrayList<Integer> codes = state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList<String> keys = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        // The expected lists follow the order of the puts, so the test holds only if codes and
        // keys are saved in insertion order with matching indices.
        assertEquals(Arrays.asList(101, 7, 55), codes);
        assertEquals(Arrays.asList("pick", "share", "scan"), keys);
        assertEquals(Arrays.asList("share"), state.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS"));
        // No result was pending, so the pending bundle is empty.
        assertEquals(0, state.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT").size());
    }
}
