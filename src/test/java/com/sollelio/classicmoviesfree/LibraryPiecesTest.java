/*
 * Checks two small library pieces in isolation. BottomSheetStateListener is driven around a fresh
 * BottomSheetBehavior, and ListClearer is used through the Pools.Resetter type.
 */
package com.sollelio.classicmoviesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.collections.ListClearer;
import app.collections.Pools;
import app.util.BottomSheetStateListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void aDraggedSheetIsAskedToExpandAndOtherStatesAskNothing() {
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        BottomSheetStateListener listener = new BottomSheetStateListener(behavior);
        View sheet = new View(RuntimeEnvironment.getApplication());
        // Every state except dragging leaves the behavior at its initial collapsed state. Only
        // STATE_DRAGGING moves it to expanded.
        int[] others = {BottomSheetBehavior.STATE_SETTLING, BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_EXPANDED};
        for (int state : others) {
            listener.onStateChanged(sheet, state);
            assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());
        }
        listener.onStateChanged(sheet, BottomSheetBehavior.STATE_DRAGGING);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void theListClearerEmptiesAPooledList() {
        // Used through the Resetter type, accept empties the given list in place rather than
        // replacing it.
        Pools.Resetter resetter = new ListClearer();
        List<String> pooled = new ArrayList<>(Arrays.asList("a", "b"));
        resetter.accept(pooled);
        assertTrue(pooled.isEmpty());
    }
}
