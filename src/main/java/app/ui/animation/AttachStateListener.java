/*
 * Finishes a VisibilityAnimator's animations once its view leaves the window. On detach it
 * unregisters itself and ends whichever hide or show animator is still running, so their end
 * listeners run at once and reset the owner's fields.
 */
package app.ui.animation;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   public final View view;
   public final VisibilityAnimator visibilityAnimator;

   public AttachStateListener(View view, VisibilityAnimator visibilityAnimator) {
      this.view = view;
      this.visibilityAnimator = visibilityAnimator;
   }

   public final void onViewAttachedToWindow(View attachedView) {
   }

   /**
    * Runs only on the first detach, because the listener removes itself. Ending rather than
    * cancelling jumps each animator to its final value.
    */
   public final void onViewDetachedFromWindow(View detachedView) {
      this.view.removeOnAttachStateChangeListener(this);
      VisibilityAnimator owner = this.visibilityAnimator;
      VisibilityAnimator.RunningAnimator running = owner.hideAnimation;
      if (running != null && running.animator.isRunning()) {
         running = owner.hideAnimation;
         if (running != null) {
            running.animator.end();
         }
      }

      running = owner.showAnimation;
      if (running != null && running.animator.isRunning()) {
         running = owner.showAnimation;
         if (running != null) {
            running.animator.end();
         }
      }

   }
}
