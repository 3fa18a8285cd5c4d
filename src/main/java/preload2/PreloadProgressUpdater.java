/*
 * Animator listener that copies each animated int from renderState's ValueAnimator into the
 * progress bar it was built with.
 */
package preload2;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

public final class PreloadProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressBar progressBar;

    public PreloadProgressUpdater(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Values from ofInt arrive boxed as Integer.
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        this.progressBar.setProgress(intValue);
    }
}
