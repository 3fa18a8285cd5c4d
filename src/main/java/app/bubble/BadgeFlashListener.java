/*
 * Copies each frame's value from a float animator onto the alpha of the bubble's divider view, the
 * ring that flash() pulses in and out.
 */
package app.bubble;

import app.binding.CardTextBinding;

import android.animation.ValueAnimator;

public final class BadgeFlashListener implements ValueAnimator.AnimatorUpdateListener {
    public final DraggableBadgeView bubble;

    public BadgeFlashListener(DraggableBadgeView bubble) {
        this.bubble = bubble;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object value = valueAnimator.getAnimatedValue();
        // Needs an animator built with ValueAnimator.ofFloat, as flash() builds it; any other
        // value type makes this cast throw ClassCastException.
        float alpha = ((Float) value).floatValue();
        DraggableBadgeView view = this.bubble;
        CardTextBinding cardTextBinding = view.binding;
        if (cardTextBinding == null) {
            cardTextBinding = null;
        }
        cardTextBinding.divider.setAlpha(alpha);
    }
}
