/*
 * When an animation ends, sets the owning SwipeActionDimensions.animator to null; the start,
 * repeat and cancel callbacks do nothing. Its behaviour is identical to
 * SwipeClearAnimatorListener.
 */
package ui.swipe;

import android.animation.Animator;

public final class SwipeResetAnimatorListener implements Animator.AnimatorListener {
    public final SwipeActionDimensions owner;

    public SwipeResetAnimatorListener(SwipeActionDimensions swipeActionDimensions) {
        this.owner = swipeActionDimensions;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.animator = null;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
