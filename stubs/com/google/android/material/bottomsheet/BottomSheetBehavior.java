// Stand-in for Material Components' BottomSheetBehavior (not served here): the hidden state hides
// the sheet, the others show it, and each change is told to the callbacks.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;

/**
 * Unlike Material's, this behavior is kept in the view's tag, not CoordinatorLayout params, and
 * changes state at once: no dragging or settling, and onSlide is never called.
 */
public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private final V view;
    private final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    private int state = STATE_COLLAPSED;

    private BottomSheetBehavior(V view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        if (!(view.getTag() instanceof BottomSheetBehavior)) {
            view.setTag(new BottomSheetBehavior<>(view));
        }
        return (BottomSheetBehavior<V>) view.getTag();
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.add(callback);
    }

    public void setState(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        view.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onStateChanged(view, state);
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
