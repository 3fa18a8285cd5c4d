package pinnedmessages;

import android.animation.Animator;

import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Marks a height animation as cancelled. ResizeAnimatorListener reads the flag when the animation
 * ends and then keeps the height, because a newer animation has taken over.
 */
public final class AnimatorFlagListener implements Animator.AnimatorListener {

    public final BooleanRef cancelled;

    public AnimatorFlagListener(BooleanRef booleanRef) {
        this.cancelled = booleanRef;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled.element = true;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
