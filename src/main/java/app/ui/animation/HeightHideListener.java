package app.ui.animation;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * End listener of the height collapse. It also runs on cancel, so the state flag decides whether
 * the view goes GONE.
 */
public final class HeightHideListener implements Animator.AnimatorListener {
   public final VisibilityAnimator controller;
   public final BooleanRef state;

   public HeightHideListener(VisibilityAnimator controller, BooleanRef state) {
      this.controller = controller;
      this.state = state;
   }

   public final void onAnimationCancel(Animator animation) {
   }

   public final void onAnimationEnd(Animator animation) {
      VisibilityAnimator owner = this.controller;
      owner.hideAnimation = null;
      // The view is hidden only when the state flag is unset; hideAnimation is cleared in both
      // cases.
      if (!this.state.element) {
         owner.view.setVisibility(View.GONE);
      }

   }

   public final void onAnimationRepeat(Animator animation) {
   }

   public final void onAnimationStart(Animator animation) {
   }
}
