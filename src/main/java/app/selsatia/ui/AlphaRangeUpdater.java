/*
 * On each animator frame, sets a SelsaTiaView's background alpha to start plus end scaled by the
 * animated fraction, keeps it in backgroundAlpha and applies it to the background drawable.
 */
package app.selsatia.ui;

import android.animation.ValueAnimator;

import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

public final class AlphaRangeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SelsaTiaView view;
    public final int start, end;

    public AlphaRangeUpdater(SelsaTiaView view, int start, int end) {
        this.view = view;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final float fraction = animation.getAnimatedFraction();
        final SelsaTiaView v = view;
        // The int cast truncates, so start 0, end 255 and fraction 0.5 give 127.
        v.backgroundAlpha = (int) (start + (end * fraction));
        v.getBackground().setAlpha(v.backgroundAlpha);
    }
}
