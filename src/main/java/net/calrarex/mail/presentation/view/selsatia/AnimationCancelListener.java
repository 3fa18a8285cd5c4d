/*
 * Marks a shared kotlin BooleanRef true when the animator it listens to is cancelled, so a later
 * end callback can tell a cancelled run from one that finished.
 */
package net.calrarex.mail.presentation.view.selsatia;

import android.animation.Animator;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class AnimationCancelListener implements Animator.AnimatorListener {

    public final BooleanRef cancelled;

    public AnimationCancelListener(
            BooleanRef cancelled
    ) {
        super();
        this.cancelled = cancelled;
    }

    public void onAnimationStart(Animator it) {}

    public void onAnimationRepeat(Animator it) {}

    public void onAnimationCancel(Animator it) {
        this.cancelled.element = true;
    }

    public void onAnimationEnd(Animator it) {}
}
