/*
 * Fades FadeController's layout by lowering its alpha from a start value in step with the
 * animator's progress.
 */
package app.message.read;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeController controller;
    public final float delta;
    public final float startAlpha;

    public AlphaUpdateListener(FadeController fadeController, float f, float f2) {
        this.controller = fadeController;
        this.startAlpha = f;
        this.delta = f2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.controller.layout;
        // Example: startAlpha 0.8 and delta 0.8 at fraction 0.5 give alpha 0.4, and at fraction 1
        // the alpha reaches startAlpha minus delta.
        float offset = valueAnimator.getAnimatedFraction() * this.delta;
        view.setAlpha(this.startAlpha - offset);
    }
}
