/*
 * Animator listener that moves a ColorDrawable's left edge to the animated value. Top, right and
 * bottom stay pinned to the view, so the fill grows or shrinks from the left.
 */
package ui.swipe;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class SwipeBackgroundLeftUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ColorDrawable background;
    public final View view;

    public SwipeBackgroundLeftUpdater(ColorDrawable colorDrawable, View view) {
        this.background = colorDrawable;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, such as an int animator; any other value type
        // throws ClassCastException here.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        View view = this.view;
        this.background.setBounds(intValue, view.getTop(), view.getRight(), view.getBottom());
    }
}
