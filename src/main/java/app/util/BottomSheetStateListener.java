package app.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;

    public BottomSheetStateListener(BottomSheetBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Whenever the sheet starts moving, state 3 is requested at once.
        if (newState == 1) {
            behavior.setState(3);
        }

    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
