/*
 * Fades a SelsaTiaView's background alpha linearly from start down to 0, storing each value in
 * backgroundAlpha and applying it to the background drawable.
 */
package app.selsatia.ui;

import android.animation.ValueAnimator;

import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

public final class AlphaFadeOutUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SelsaTiaView view;
    public final int start;

    public AlphaFadeOutUpdater(SelsaTiaView view, int start) {
        this.view = view;
        this.start = start;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final float fraction = animation.getAnimatedFraction();
        final SelsaTiaView v = view;
        // With start 255 and fraction 0.5 this gives (int) 127.5 = 127; at fraction 1 it reaches
        // 0.
        v.backgroundAlpha = (int)(start - (start * fraction));
        v.getBackground().setAlpha(v.backgroundAlpha);
    }
}
