/*
 * Reports LogoElevationAnimator's animations to its ElevationCallback. An animation toward a
 * nonzero elevation reports onShow as it starts. An animation toward zero reports onHide only when
 * it ends, so the hide is reported once the bar has flattened.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

public final class ElevationAnimatorListener extends AnimatorListenerAdapter {
    public ElevationAnimatorListener(float targetElevation, LogoElevationAnimator elevationAnimator) {
        super();
        this.targetElevation = targetElevation;
        this.elevationAnimator = elevationAnimator;
    }

    public final float targetElevation;
    public final LogoElevationAnimator elevationAnimator;

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
        if (targetElevation != 0.0f) {
            elevationAnimator.listener.onShow(elevationAnimator.view);
        }
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        if (targetElevation == 0.0f) {
            elevationAnimator.listener.onHide(elevationAnimator.view);
        }
    }
}
