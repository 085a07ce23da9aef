package handlers;

import android.view.View;

/**
 * Applies a state to a view; returns whether it did.
 */
public interface ViewStateHandler {
    boolean applyState(View view);
}
