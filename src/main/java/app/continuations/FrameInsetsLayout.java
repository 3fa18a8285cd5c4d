/*
 * Insets callback for the fragment container. It stores the bottom of the given Rect and sets the
 * container's start and end padding from the left and right of the type-519 inset, keeping top and
 * bottom padding. It also docks an optional anchor view on the edge where the type-2 inset is
 * non-zero. Instead of applying full padding at once, it replaces any queued
 * InsetsDispatchRunnable with a new one posted 50 ms later, so a burst of callbacks ends in one
 * applyInsetsPadding call with the latest state.
 */
package app.continuations;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.functions.Function3;
import androidx.core.graphics.Insets;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import kotlin.jvm.internal.Ref;
import app.views.InsetState;

public final class FrameInsetsLayout implements Function3 {

  /**
   * May be null; then only the container padding and the delayed dispatch run.
   */
  public final View anchorView;
  public final FragmentContainerView container;
  public final MainActivity activity;
  public final Ref.IntRef insetsHolder;
  public final Ref.ObjectRef pendingHolder;

  public FrameInsetsLayout(Ref.IntRef counter, FragmentContainerView container, View view, Ref.ObjectRef pendingHolder, MainActivity activity) {
    this.insetsHolder = counter;
    this.container = container;
    this.anchorView = view;
    this.pendingHolder = pendingHolder;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int defaultFlag = MainActivity.DEFAULT_FLAG;
    int bottom = ((Rect) obj3).bottom;
    Ref.IntRef counter = insetsHolder;
    counter.element = bottom;
    InsetState insetState = (InsetState) obj2;
    InsetState.InsetSpec spec = insetState.spec;
    Insets insetValue = spec.get(519);
    FragmentContainerView container = this.container;
    container.setPaddingRelative(insetValue.left, container.getPaddingTop(), insetValue.right, container.getPaddingBottom());
    View view = anchorView;
    if (view != null) {
      Insets insetValue2 = spec.get(2);
      int rightInset = insetValue2.right;
      int leftInset = insetValue2.left;
      int bottomInset = insetValue2.bottom;
      // Dock the view on the first side with a non-zero inset: bottom, then left, then right.
      int gravity;
      if (bottomInset > 0) {
        gravity = Gravity.BOTTOM;
      } else if (leftInset > 0) {
        gravity = Gravity.LEFT;
      } else if (rightInset > 0) {
        gravity = Gravity.RIGHT;
      } else {
        gravity = Gravity.NO_GRAVITY;
      }
      // Width follows gravity. Left or right uses that side's inset; bottom uses
      // MATCH_PARENT; no inset gives 0. Example: left 0, right 24, bottom 0 gives gravity 5,
      // width 24, height -1.
      int width = rightInset;
      if (gravity != Gravity.LEFT) {
        if (gravity != Gravity.RIGHT) {
          if (gravity != Gravity.BOTTOM) {
            width = 0;
          } else {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
          }
        }
      } else {
        width = leftInset;
      }
      // Height mirrors width: left or right docking fills the height, bottom docking takes the
      // bottom inset, and no inset gives 0. Example: bottom 48 gives gravity 80, width -1, height
      // 48.
      int height = 0;
      if (gravity != Gravity.LEFT && gravity != Gravity.RIGHT) {
        if (gravity != Gravity.BOTTOM) {
          height = 0;
        } else {
          height = bottomInset;
        }
      } else {
        height = ViewGroup.LayoutParams.MATCH_PARENT;
      }
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Layout params of any other type are left alone, so docking applies only when the anchor
      // sits in a FrameLayout.
      FrameLayout.LayoutParams frameParams = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
      // setLayoutParams runs only on a real change, which avoids requesting a new layout on every
      // insets callback.
      if (frameParams != null && (frameParams.gravity != gravity || frameParams.width != width || frameParams.height != height)) {
        frameParams.gravity = gravity;
        frameParams.width = width;
        frameParams.height = height;
        view.setLayoutParams(frameParams);
      }
    }

    Ref.ObjectRef pending = pendingHolder;
    Runnable pendingRunnable = (Runnable) pending.element;
    if (pendingRunnable != null) {
      // The old runnable is removed and the slot is overwritten just below, so at most one
      // dispatch stays queued.
      container.getHandler().removeCallbacks(pendingRunnable);
    }
    // The runnable captures this insetState, so when it runs it applies these insets, not ones
    // read at that time.
    InsetsDispatchRunnable runnable = new InsetsDispatchRunnable(insetState, container, activity, counter);
    container.getHandler().postDelayed(runnable, 50L);
    pending.element = runnable;
    return insetState;
  }
}
