package switcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import animation.AnimatorFactory;

/**
 * Takes a counter's old text out upwards: it rises by half its height while fading out, over the
 * platform's short animation time.
 */
public final class OutAnimatorFactory implements AnimatorFactory {
    @Override
    public AnimatorSet createAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0.0F, -view.getHeight() / 2.0F),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1.0F, 0.0F));
        set.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        return set;
    }
}
