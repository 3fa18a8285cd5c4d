/*
 * Sets a bubble's alpha along a straight line from start to start plus range as an animator runs;
 * with a negative range it fades down.
 */
package app.bubble;

import android.animation.ValueAnimator;

public final class AlphaRangeListener implements ValueAnimator.AnimatorUpdateListener {
    public final DraggableBadgeView bubble;
    public final float range;
    public final float start;

    public AlphaRangeListener(DraggableBadgeView bubble, float start, float range) {
        this.bubble = bubble;
        this.start = start;
        this.range = range;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        // Example: start 0.2 and range 0.8 at fraction 0.5 give alpha 0.2 + 0.4 = 0.6.
        float progress = it.getAnimatedFraction() * this.range;
        this.bubble.setAlpha(this.start + progress);
    }
}
