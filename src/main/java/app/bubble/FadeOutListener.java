/*
 * Fades a bubble's alpha from start down to zero as an animator runs, scaling start by one minus
 * the animated fraction.
 */
package app.bubble;

import android.animation.ValueAnimator;

public final class FadeOutListener implements ValueAnimator.AnimatorUpdateListener {
    public final DraggableBadgeView bubble;
    public final float start;

    public FadeOutListener(DraggableBadgeView bubble, float start) {
        this.bubble = bubble;
        this.start = start;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        // Example: start 0.8 at fraction 0.25 gives 0.8 - 0.2 = 0.6; fraction 1 gives 0.
        float progress = this.start - (it.getAnimatedFraction() * this.start);
        this.bubble.setAlpha(progress);
    }
}
