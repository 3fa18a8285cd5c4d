package animation;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * The avatar's enter animation: the fade in from transparent that the image view runs when new
 * content comes in (HideAnimatorFactory). AvatarView swaps its content when it starts.
 */
public final class EnterAnimationBuilder {
    public final HideAnimatorFactory fadeIn = new HideAnimatorFactory();

    public final AnimatorSet build(View view) {
        return this.fadeIn.create(view);
    }
}
