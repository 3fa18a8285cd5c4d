/*
 * Applies a captured InsetState to the container's padding later, when the handler runs the 50 ms
 * post made by FrameInsetsLayout.
 */
package app.continuations;

import android.view.WindowInsets;

import androidx.fragment.app.FragmentContainerView;

import net.calrarex.mail.presentation.activity.main.MainActivity;
import kotlin.jvm.internal.Ref;
import app.views.InsetState;

public final class InsetsDispatchRunnable implements Runnable {

  public final Ref.IntRef bottomHolder;
  public final FragmentContainerView container;
  /**
   * Captured when the runnable is created; the run applies these insets, not the current ones.
   */
  public final InsetState insets;
  public final MainActivity activity;

  public InsetsDispatchRunnable(InsetState insets, FragmentContainerView container, MainActivity activity, Ref.IntRef bottomHolder) {
    this.bottomHolder = bottomHolder;
    this.container = container;
    this.insets = insets;
    this.activity = activity;
  }

  @Override
  public final void run() {
    int defaultFlag = MainActivity.DEFAULT_FLAG;
    // When toWindowInsets yields null the run does nothing and the padding stays as it was.
    WindowInsets windowInsets = insets.toWindowInsets();
    if (windowInsets != null) {
      MainActivity.applyInsetsPadding(bottomHolder, container, activity, windowInsets);
    }
  }
}
