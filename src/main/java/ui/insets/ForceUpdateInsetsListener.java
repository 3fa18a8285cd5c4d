package ui.insets;

import androidx.core.graphics.Insets;

import app.views.InsetState;

import kotlin.jvm.functions.Function3;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.calrarex.mail.presentation.activity.forceupdate.ForceUpdateActivity;

/**
 * Pads the target horizontally by its insets and docks the optional bar view to the edge that has
 * a bar inset.
 */
public final class ForceUpdateInsetsListener implements Function3 {
    public final View view;

    public ForceUpdateInsetsListener(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object target, Object insets, Object padding) {
        View view = (View) target;
        InsetState state = (InsetState) insets;
        Rect rect = (Rect) padding;
        int stable = ForceUpdateActivity.DEFAULT_VALUE;
        // Adds to the base Rect, not to the current padding, so repeated calls do not pile up:
        // base left 16 plus inset 24 gives 40 every time. Top and bottom padding are left as they
        // are.
        view.setPadding(rect.left + state.spec.insets.getInsets(519).left, view.getPaddingTop(), rect.right + state.spec.insets.getInsets(519).right, view.getPaddingBottom());
        View barView = this.view;
        if (barView != null) {
            // dock the bar view to the edge that has a system bar inset and size it to that inset
            Insets barInsets = state.spec.insets.getInsets(2);
            // Bottom wins over left and left wins
            // over right. With no inset the gravity is 0 and the view gets size 0x0.
            int gravity;
            if (barInsets.bottom > 0) {
                gravity = Gravity.BOTTOM;
            } else if (barInsets.left > 0) {
                gravity = Gravity.LEFT;
            } else {
                gravity = barInsets.right > 0 ? Gravity.RIGHT : Gravity.NO_GRAVITY;
            }
            // A side bar is as wide as its inset and as tall as the parent (MATCH_PARENT). A
            // bottom inset of 48 gives width -1 and height 48.
            int width = barInsets.right;
            if (gravity == Gravity.LEFT) {
                width = barInsets.left;
            } else if (gravity != Gravity.RIGHT) {
                width = gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : 0;
            }
            int height = barInsets.bottom;
            if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT) {
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (gravity != Gravity.BOTTOM) {
                height = 0;
            }
            ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
            FrameLayout.LayoutParams frameParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
            // Skips non-FrameLayout params, and skips unchanged values to avoid a needless layout
            // request.
            if (!(frameParams == null || (frameParams.gravity == gravity && frameParams.width == width && frameParams.height == height))) {
                frameParams.gravity = gravity;
                frameParams.width = width;
                frameParams.height = height;
                barView.setLayoutParams(frameParams);
            }
        }
        return state;
    }
}
