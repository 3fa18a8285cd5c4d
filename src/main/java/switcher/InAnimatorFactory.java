package switcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import animation.AnimatorFactory;

/**
 * Brings a counter's new text in from below: it rises by half its height into place while fading
 * in, over the platform's short animation time.
 */
public final class InAnimatorFactory implements AnimatorFactory {
    @Override
    public AnimatorSet createAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getHeight() / 2.0F, 0.0F),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0.0F, 1.0F));
        set.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        return set;
    }
}
