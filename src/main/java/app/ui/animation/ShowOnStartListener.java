/*
 * Prepares the view when the expand animation starts. A view that is not yet visible is first
 * given a one-pixel height and then made visible, so it grows from there instead of appearing at
 * full size.
 */
package app.ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public final class ShowOnStartListener implements Animator.AnimatorListener {
   public final VisibilityAnimator controller;

   public ShowOnStartListener(VisibilityAnimator controller) {
      this.controller = controller;
   }

   public final void onAnimationCancel(Animator animation) {
   }

   public final void onAnimationEnd(Animator animation) {
   }

   public final void onAnimationRepeat(Animator animation) {
   }

   public final void onAnimationStart(Animator animation) {
      VisibilityAnimator owner = this.controller;
      // A hidden view starts collapsed to one pixel before it becomes visible
      if (owner.view.getVisibility() != View.VISIBLE) {
         View target = owner.view;
         int width = target.getWidth();
         ViewGroup.LayoutParams params = target.getLayoutParams();
         // The width is pinned to the current width while only the height is replaced.
         params.width = width;
         params.height = 1;
         target.setLayoutParams(params);
         owner.view.setVisibility(View.VISIBLE);
      }

   }
}
