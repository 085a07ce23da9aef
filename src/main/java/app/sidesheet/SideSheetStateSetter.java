/*
 * Requests a fixed state on a material side sheet when applyState is called. The transient
 * dragging and settling states are refused with an IllegalArgumentException. Without a live sheet
 * view, the state is recorded directly. Otherwise a StateSettleRunnable moves the sheet; it is
 * posted to run after a pending layout when the view is attached, or run at once.
 */
package app.sidesheet;

import text.TextBuilder;

import runnables.StateSettleRunnable;

import handlers.ViewStateHandler;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetStateSetter implements ViewStateHandler {
   public final SideSheetBehavior behavior;
   public final int state;

   public SideSheetStateSetter(SideSheetBehavior behavior, int state) {
      this.behavior = behavior;
      this.state = state;
   }

   @Override
   public boolean applyState(View view) {
      SideSheetBehavior sheetBehavior = this.behavior;
      sheetBehavior.getClass();
      int targetState = this.state;
      // Dragging (1) and settling (2) are transient states that cannot be requested.
      if (targetState != SideSheetBehavior.STATE_DRAGGING && targetState != SideSheetBehavior.STATE_SETTLING) {
         Reference viewRef = sheetBehavior.viewRef;
         if (viewRef != null && viewRef.get() != null) {
            // The view passed in is not used; the behavior's own sheet view is the one that gets
            // settled.
            view = sheetBehavior.viewRef.get();
            StateSettleRunnable settle = new StateSettleRunnable(targetState, 1, sheetBehavior);
            ViewParent parent = view.getParent();
            // Wait for the pending layout pass before settling, if the view is attached.
            if (parent != null && parent.isLayoutRequested()) {
               if (view.isAttachedToWindow()) {
                  view.post(settle);
                  return true;
               }
            }

            // Runs immediately when no layout is pending, or when the view is not attached to a
            // window.
            settle.run();
            return true;
         } else {
            sheetBehavior.setStateInternal(targetState);
            return true;
         }
      } else {
         StringBuilder message = new StringBuilder("STATE_");
         String stateName;
         if (targetState == SideSheetBehavior.STATE_DRAGGING) {
            stateName = "DRAGGING";
         } else {
            stateName = "SETTLING";
         }

         // For example, state 1 produces the message "STATE_DRAGGING should not be set
         // externally."
         throw new IllegalArgumentException(TextBuilder.concat(message, stateName, " should not be set externally."));
      }
   }
}
