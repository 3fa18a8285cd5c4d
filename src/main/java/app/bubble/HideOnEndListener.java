/*
 * When an animation ends, hides the bubble and then runs the edge-snap action, unless the shared
 * BooleanRef is true. The flag is the only guard, because onAnimationEnd also runs after cancel(),
 * so whoever shares it must set it before cancelling to keep the bubble shown. Hiding comes before
 * the action, so any move the action makes happens while the bubble is gone.
 */
package app.bubble;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class HideOnEndListener implements Animator.AnimatorListener {
    public final EdgeSnapAction action;
    public final DraggableBadgeView bubble;
    public final BooleanRef state;

    public HideOnEndListener(BooleanRef state, DraggableBadgeView bubble, EdgeSnapAction action) {
        this.state = state;
        this.bubble = bubble;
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
            this.bubble.setVisibility(View.GONE);
            this.action.invoke();
        }
    }
}
