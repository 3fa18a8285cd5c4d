package animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Fades the view out to transparent over the platform's short animation time. The image view runs
 * it before a new image comes in, and before it clears the image it shows.
 */
public final class ShowAnimatorFactory implements ImageAnimatorFactory {
    @Override
    public AnimatorSet create(View view) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, 1.0F, 0.0F));
        set.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        return set;
    }
}
