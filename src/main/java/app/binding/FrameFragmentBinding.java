/*
 * Holds a frame layout root with an image view, a fragment container and a plain view. getRoot
 * returns the frame, which is also exposed as rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FrameFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AppCompatImageView ic;

  @NonNull
  public final View view2;

  /**
   * Parameters come in a different order from the fields, with the image view before
   * fragmentContainerView. rootLayout is declared after getRoot, but as a final field it must
   * still be assigned here, and it is.
   */
  public FrameFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ic,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull View view2) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.ic = ic;
    this.view2 = view2;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  // rootView under the name the activities read.
  @NonNull
  public final FrameLayout rootLayout;
}
