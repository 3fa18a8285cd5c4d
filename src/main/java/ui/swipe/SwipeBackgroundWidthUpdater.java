/*
 * Animator listener that sets a ColorDrawable's right edge to the animated value, with the left
 * edge fixed at 0 and top and bottom taken from the view.
 */
package ui.swipe;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class SwipeBackgroundWidthUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ColorDrawable background;
    public final View view;

    public SwipeBackgroundWidthUpdater(ColorDrawable colorDrawable, View view) {
        this.background = colorDrawable;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        View view = this.view;
        // Example: an animated value of 120 gives bounds (0, top, 120, bottom), so the drawable's
        // width equals the value.
        this.background.setBounds(0, view.getTop(), intValue, view.getBottom());
    }
}
