package animation;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Builds the animation that shows or hides one view; the caller starts it.
 */
public interface AnimatorFactory {
    AnimatorSet createAnimator(View view);
}
