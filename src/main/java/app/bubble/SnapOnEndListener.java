/*
 * Runs the edge-snap action when an animation ends, unless the shared BooleanRef is true, and
 * leaves the bubble's visibility alone. Since onAnimationEnd also follows cancel(), setting the
 * flag before cancelling is what stops the action; otherwise a cancelled animation still snaps or
 * flashes.
 */
package app.bubble;

import android.animation.Animator;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class SnapOnEndListener implements Animator.AnimatorListener {
    public final BooleanRef state;
    public final EdgeSnapAction action;

    public SnapOnEndListener(BooleanRef state, EdgeSnapAction action) {
        this.state = state;
        this.action = action;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        if (!this.state.element) {
            this.action.invoke();
        }
    }
}
