// Stand-in for material's SideSheetBehavior (material 1.4.0 has no side sheet), only the members the app calls.
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

/**
 * Side sheet behavior on the right edge of its parent, without animation: settling moves the sheet
 * view at once.
 */
public class SideSheetBehavior {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** The sheet view; null when the behavior has none. */
    public WeakReference<View> viewRef;
    private int state = STATE_EXPANDED;

    public int getState() {
        return this.state;
    }

    /** Sets the state as it is; the sheet view, if any, is shown or hidden to match. */
    public void setStateInternal(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        View view = this.viewRef != null ? this.viewRef.get() : null;
        if (view != null) {
            view.setVisibility(state == STATE_HIDDEN ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** Moves view to where the state puts it, then sets the state. */
    public void startSettling(View view, int state) {
        int left = outerEdge(view, state);
        view.offsetLeftAndRight(left - view.getLeft());
        setStateInternal(state);
    }

    // Left edge of the sheet in a state: flush with the parent's right edge when expanded, past it
    // when hidden.
    private static int outerEdge(View view, int state) {
        ViewParent parent = view.getParent();
        int parentWidth = parent instanceof View ? ((View) parent).getWidth() : view.getRight();
        switch (state) {
            case STATE_EXPANDED:
                return parentWidth - view.getWidth();
            case STATE_HIDDEN:
                return parentWidth;
            default:
                throw new IllegalArgumentException("Invalid state to get outer edge offset: " + state);
        }
    }
}
