/*
 * Follows window insets animations on the fragment container, applying padding on every animation
 * frame instead of waiting for the delayed runnables the other inset handlers post. At start and
 * on each progress frame it cancels the pending runnable in the shared holder. onEnd applies
 * padding from the root insets once more, but only after an onStart marked an animation as
 * running.
 */
package app.continuations;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.fragment.app.FragmentContainerView;

import java.util.List;

import net.calrarex.mail.presentation.activity.main.MainActivity;
import kotlin.jvm.internal.Ref;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
  /**
   * Set by onStart and cleared by onEnd, so an onEnd without a matching onStart applies nothing.
   */
  public boolean animating;
  public final Ref.ObjectRef<Runnable> pendingHolder;
  public final FragmentContainerView container;
  public final Ref.IntRef bottomHolder;
  public final MainActivity activity;

  public InsetsAnimationCallback(FragmentContainerView container, MainActivity activity, Ref.IntRef counter, Ref.ObjectRef holder) {
    // Dispatch mode 0 is DISPATCH_MODE_STOP, so child views do not receive these animation
    // callbacks.
    super(0);
    this.pendingHolder = holder;
    this.container = container;
    this.bottomHolder = counter;
    this.activity = activity;
  }

  @Override
  public final void onEnd(WindowInsetsAnimation animation) {
    if (animating) {
      // Final padding comes from the root insets as they stand at the end, not from the last
      // progress frame.
      WindowInsets windowInsets = container.getRootWindowInsets();
      if (windowInsets != null) {
        Ref.ObjectRef pending = pendingHolder;
        FragmentContainerView view = container;
        Ref.IntRef counter = bottomHolder;
        MainActivity activity = this.activity;
        Runnable runnable = (Runnable) pending.element;
        if (runnable != null) {
          view.getHandler().removeCallbacks(runnable);
          pending.element = null;
        }
        MainActivity.applyInsetsPadding(counter, view, activity, windowInsets);
      }
    }
    // Cleared even when there were no root insets, so the next onEnd waits for a new onStart.
    animating = false;
  }

  @Override
  public final WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> list) {
    Ref.ObjectRef pending = pendingHolder;
    Runnable runnable = (Runnable) pending.element;
    if (runnable != null) {
      container.getHandler().removeCallbacks(runnable);
      pending.element = null;
    }
    MainActivity.applyInsetsPadding(bottomHolder, container, activity, windowInsets);
    // The insets are returned unchanged.
    return windowInsets;
  }

  @Override
  public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
    Ref.ObjectRef pending = pendingHolder;
    Runnable runnable = (Runnable) pending.element;
    if (runnable != null) {
      container.getHandler().removeCallbacks(runnable);
      pending.element = null;
    }
    animating = true;
    return super.onStart(windowInsetsAnimation, bounds);
  }
}
