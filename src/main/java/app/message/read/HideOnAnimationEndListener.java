package app.message.read;

import android.animation.Animator;
import android.view.View;

public final class HideOnAnimationEndListener implements Animator.AnimatorListener {
    public final FadeController controller;

    public HideOnAnimationEndListener(FadeController fadeController) {
        this.controller = fadeController;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Android calls onAnimationEnd after a cancel too, so a cancelled fade-out still sets GONE.
     * FadeController sets VISIBLE afterwards when fading back in.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.controller.layout.setVisibility(View.GONE);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
