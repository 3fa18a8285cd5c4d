/*
 * Passes each animated value of a ValueAnimator to SelsaTiaView.translateViews for this view.
 */
package app.selsatia.ui;

import android.animation.ValueAnimator;

import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

public final class FractionUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SelsaTiaView view;

    public FractionUpdater(SelsaTiaView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is unboxed from Float, so the animator must produce float values, as one built
        // with ofFloat does.
        final float fraction = (float) animation.getAnimatedValue();
        SelsaTiaView.translateViews(view, fraction);
    }
}
