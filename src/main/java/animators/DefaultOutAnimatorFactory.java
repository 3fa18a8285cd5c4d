package animators;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import animation.AnimatorFactory;

/**
 * Fades the view out to transparent over the platform's short animation time.
 */
public final class DefaultOutAnimatorFactory implements AnimatorFactory {
    @Override
    public AnimatorSet createAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, 1.0F, 0.0F));
        set.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        return set;
    }
}
