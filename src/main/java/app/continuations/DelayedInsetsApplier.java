/*
 * Handles an insets callback for the fragment container. It stores the bottom of the given Rect in
 * the shared IntRef and cancels any delayed check still queued in the shared ObjectRef. It then
 * applies padding at once through MainActivity.applyInsetsPaddingCompat. When the inset of type 8
 * has a positive bottom on API 23 or higher, it also queues a DelayedInsetsRunnable 50 ms later
 * that compares those insets with the live root insets.
 */
package app.continuations;

import android.graphics.Rect;
import android.os.Build;

import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.functions.Function3;
import androidx.core.graphics.Insets;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import kotlin.jvm.internal.Ref;
import app.views.InsetState;

public final class DelayedInsetsApplier implements Function3 {
  public final Ref.IntRef bottomHolder;
  public final Ref.ObjectRef pendingHolder;
  public final FragmentContainerView container;
  public final MainActivity activity;

  public DelayedInsetsApplier(FragmentContainerView container, MainActivity activity, Ref.IntRef counter, Ref.ObjectRef holder) {
    this.bottomHolder = counter;
    this.pendingHolder = holder;
    this.container = container;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object object1, Object object2, Object object3) {
    int defaultFlag = MainActivity.DEFAULT_FLAG;
    int bottom = ((Rect) object3).bottom;
    Ref.IntRef bottomHolder = this.bottomHolder;
    bottomHolder.element = bottom;

    Ref.ObjectRef<Runnable> pending = this.pendingHolder;
    FragmentContainerView container = this.container;
    MainActivity activity = this.activity;
    Runnable pendingRunnable = pending.element;
    // At most one delayed check stays queued: the old one is removed from the container's handler
    // and the slot cleared before a new one may be posted.
    if (pendingRunnable != null) {
      container.getHandler().removeCallbacks(pendingRunnable);
      pending.element = null;
    }

    InsetState insetState = (InsetState) object2;
    Insets controlsInsets = insetState.spec.get(8);
    if (controlsInsets.bottom > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      DelayedInsetsRunnable delayedRunnable = new DelayedInsetsRunnable(container, controlsInsets, bottomHolder, activity);
      container.getHandler().postDelayed(delayedRunnable, 50L);
      pending.element = delayedRunnable;
    }

    // Padding is applied now in every case; the delayed runnable only reapplies it if the type-8
    // insets differ when it runs.
    MainActivity.applyInsetsPaddingCompat(insetState, container, activity, bottomHolder);
    return insetState;
  }
}
