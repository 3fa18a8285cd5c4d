/*
 * Clears the owner's showAnimation when the height expand animator finishes or is cancelled, since
 * Animator calls onAnimationEnd in both cases. This keeps setVisible(true) from being stopped by
 * its isStarted guard.
 */
package app.ui.animation;

import android.animation.Animator;

public final class ClearHeightAnimationListener implements Animator.AnimatorListener {
   public final VisibilityAnimator controller;

   public ClearHeightAnimationListener(VisibilityAnimator controller) {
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
