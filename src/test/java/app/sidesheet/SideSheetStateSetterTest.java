/*
 * Tests SideSheetStateSetter against a fresh SideSheetBehavior with no view attached. The
 * transient states, dragging and settling, are rejected with specific IllegalArgumentException
 * messages. A settled state such as hidden is applied, and applyState returns true.
 */
package app.sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Side sheet states: transient ones refused, others applied. */
@RunWith(RobolectricTestRunner.class)
public class SideSheetStateSetterTest {
    @Test
    public void refusesDraggingAndSettling() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        IllegalArgumentException dragging = assertThrows(IllegalArgumentException.class,
                () -> new SideSheetStateSetter(behavior, SideSheetBehavior.STATE_DRAGGING).applyState(null));
        assertEquals("STATE_DRAGGING should not be set externally.", dragging.getMessage());
        IllegalArgumentException settling = assertThrows(IllegalArgumentException.class,
                () -> new SideSheetStateSetter(behavior, SideSheetBehavior.STATE_SETTLING).applyState(null));
        assertEquals("STATE_SETTLING should not be set externally.", settling.getMessage());
        // A refused state must leave the behavior unchanged, and a new behavior starts out
        // expanded.
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void appliesStateWithoutView() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        // Passing null as the view shows that the state is still stored on the behavior when no
        // sheet view is present.
        assertTrue(new SideSheetStateSetter(behavior, SideSheetBehavior.STATE_HIDDEN).applyState(null));
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.getState());
    }
}
