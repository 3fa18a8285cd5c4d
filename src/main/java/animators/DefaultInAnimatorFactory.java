package animators;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import animation.AnimatorFactory;

/**
 * Fades the view in from transparent over the platform's short animation time.
 */
public final class DefaultInAnimatorFactory implements AnimatorFactory {
    @Override
    public AnimatorSet createAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, 0.0F, 1.0F));
        set.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        return set;
    }
}
