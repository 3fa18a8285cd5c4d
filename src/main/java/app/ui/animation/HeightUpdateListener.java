/*
 * Drives the collapse animation by writing each animated integer into the view's layout height.
 * The width is pinned to the current width so that only the height changes, and values are applied
 * without clamping.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final VisibilityAnimator owner;

   public HeightUpdateListener(VisibilityAnimator owner) {
      this.owner = owner;
   }

   public final void onAnimationUpdate(ValueAnimator animation) {
      int height = (Integer)animation.getAnimatedValue();
      View target = this.owner.view;
      int width = target.getWidth();
      ViewGroup.LayoutParams params = target.getLayoutParams();
      params.width = width;
      params.height = height;
      target.setLayoutParams(params);
   }
}
