package runnables;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Brings a side sheet behavior to a state. Kind 1 settles the behavior's view there through the
 * behavior; any other kind, or a view gone by the time it runs, only sets the state.
 */
public final class StateSettleRunnable implements Runnable {
    public final int state;
    public final int kind;
    public final SideSheetBehavior behavior;

    public StateSettleRunnable(int state, int kind, SideSheetBehavior behavior) {
        this.state = state;
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public void run() {
        SideSheetBehavior sheetBehavior = this.behavior;
        switch (this.kind) {
            case 1:
                View view = sheetBehavior.viewRef != null ? sheetBehavior.viewRef.get() : null;
                if (view != null) {
                    sheetBehavior.startSettling(view, this.state);
                    return;
                }
                sheetBehavior.setStateInternal(this.state);
                return;
            default:
                sheetBehavior.setStateInternal(this.state);
                return;
        }
    }
}
