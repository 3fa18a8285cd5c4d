/*
 * Holds a FrameLayout root, a divider view and a TextSwitcherView, each in a final field set once
 * by the constructor; getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

public final class SwitcherBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextSwitcherView textSwitcher;

  public SwitcherBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextSwitcherView textSwitcher) {
    this.rootView = rootView;
    // root is the same FrameLayout as rootView, so either name and getRoot all reach one view.
    this.root = rootView;
    this.divider = divider;
    this.textSwitcher = textSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
