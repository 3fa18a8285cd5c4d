/*
 * Re-reads the container's root window insets after a delay and reapplies padding only if the
 * inset of type 8 differs from the value captured when the runnable was queued.
 */
package app.continuations;

import android.view.WindowInsets;

import androidx.fragment.app.FragmentContainerView;

import androidx.core.graphics.Insets;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import kotlin.jvm.internal.Ref;
import app.views.InsetState;

public final class DelayedInsetsRunnable implements Runnable {
  public final FragmentContainerView container;
  public final Insets previousInsets;
  public final Ref.IntRef bottomHolder;
  public final MainActivity activity;

  public DelayedInsetsRunnable(FragmentContainerView container, Insets previousInsets, Ref.IntRef bottomHolder, MainActivity activity) {
    this.container = container;
    this.previousInsets = previousInsets;
    this.bottomHolder = bottomHolder;
    this.activity = activity;
  }

  @Override
  public final void run() {
    int defaultFlag = MainActivity.DEFAULT_FLAG;
    FragmentContainerView container = this.container;
    WindowInsets windowInsets = container.getRootWindowInsets();
    // getRootWindowInsets returns null while the view is detached; then nothing is applied.
    if (windowInsets != null) {
      InsetState state = InsetState.from(null, windowInsets);
      InsetState.InsetSpec spec = state.spec;
      Insets currentInsets = spec.get(8);

      // Equal insets mean the earlier padding still matches, so the second pass is skipped.
      if (!(currentInsets.equals(previousInsets))) {
        Ref.IntRef counter = bottomHolder;
        MainActivity.applyInsetsPaddingCompat(state, container, activity, counter);
      }
    }
  }
}
