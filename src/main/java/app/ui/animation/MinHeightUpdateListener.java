/*
 * Applies each animated height of the expand animation to the view's layout params, keeping the
 * current width fixed.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class MinHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final VisibilityAnimator owner;

   public MinHeightUpdateListener(VisibilityAnimator owner) {
      this.owner = owner;
   }

   public final void onAnimationUpdate(ValueAnimator animation) {
      View target = this.owner.view;
      int height = (Integer)animation.getAnimatedValue();
      // Keeps the layout height at one pixel or more, so a value of 0 is applied as 1.
      if (height < 1) {
         height = 1;
      }

      int width = target.getWidth();
      ViewGroup.LayoutParams params = target.getLayoutParams();
      params.width = width;
      params.height = height;
      target.setLayoutParams(params);
   }
}
