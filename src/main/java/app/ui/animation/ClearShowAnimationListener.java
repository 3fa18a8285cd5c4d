/*
 * Clears the owner's showAnimation when the fade-in finishes or is cancelled, since Animator calls
 * onAnimationEnd in both cases. This lets the next setVisible(true) build a new animation.
 */
package app.ui.animation;

import android.animation.Animator;

public final class ClearShowAnimationListener implements Animator.AnimatorListener {
   public final VisibilityAnimator controller;

   public ClearShowAnimationListener(VisibilityAnimator controller) {
      this.controller = controller;
   }

   public final void onAnimationCancel(Animator animation) {
   }

   public final void onAnimationEnd(Animator animation) {
      this.controller.showAnimation = null;
   }

   public final void onAnimationRepeat(Animator animation) {
   }

   public final void onAnimationStart(Animator animation) {
   }
}
