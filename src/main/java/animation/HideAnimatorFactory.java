package animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Fades the view in from transparent over the platform's short animation time. The image view
 * runs it when a pending image is applied, and ends it at once to show the image without animation.
 */
public final class HideAnimatorFactory implements ImageAnimatorFactory {
    @Override
    public AnimatorSet create(View view) {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, 0.0F, 1.0F));
        set.setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        return set;
    }
}
