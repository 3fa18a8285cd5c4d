package animation;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Builds one of the image view's swap animations; the caller adds listeners and starts it.
 */
public interface ImageAnimatorFactory {
    AnimatorSet create(View view);
}
