package animation;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * The avatar's exit animation: the fade out to transparent that the image view runs before new
 * content comes in (ShowAnimatorFactory). AvatarView restores the alpha when it skips the enter.
 */
public final class ExitAnimationBuilder {
    public final ShowAnimatorFactory fadeOut = new ShowAnimatorFactory();

    public final AnimatorSet build(View view) {
        return this.fadeOut.create(view);
    }
}
