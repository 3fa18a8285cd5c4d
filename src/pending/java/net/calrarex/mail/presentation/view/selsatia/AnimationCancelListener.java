package net.calrarex.mail.presentation.view.selsatia;

import android.animation.Animator;

import s5.s_2;

/**
 * Only sets the shared flag on cancel. The end callback, which still fires after a cancel, reads
 * it.
 */
public final class AnimationCancelListener implements Animator.AnimatorListener {

    public final s_2 cancelled;

    public AnimationCancelListener(
            s_2 cancelled
    ) {
        super();
        this.cancelled = cancelled;
    }

    public void onAnimationStart(Animator it) {}

    public void onAnimationRepeat(Animator it) {}

    public void onAnimationCancel(Animator it) {
        this.cancelled.s = true;
    }

    public void onAnimationEnd(Animator it) {}
}
