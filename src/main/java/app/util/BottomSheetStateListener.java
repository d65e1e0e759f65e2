/*
 * Bottom sheet callback that asks its behavior to expand the sheet as soon as a drag begins, and
 * ignores slide offsets.
 */
package app.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Set once in the constructor and used only to request the expanded state.
     */
    public final BottomSheetBehavior behavior;

    public BottomSheetStateListener(BottomSheetBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Whenever the sheet is dragged, the expanded state is requested at once.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
