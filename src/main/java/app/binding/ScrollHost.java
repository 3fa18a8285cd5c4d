/*
 * Bundles the eight views of the force-update screen into final fields set once by the
 * constructor; getRoot returns the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.LogoActionBarView;

/**
 * The force-update screen: action bar, scrolling content with its image, the loading view and
 * the update and close buttons.
 */
public final class ScrollHost implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The action bar here is a LogoActionBarView, not the ActionBarView the other screens in this
   * package hold.
   */
  @NonNull
  public final LogoActionBarView logoView;

  @NonNull
  public final AppCompatButton closeButton;

  /**
   * content and root are both ConstraintLayout, and root is the one getRoot returns. content is a
   * separate layout held alongside scrollView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final AppCompatButton updateButton;

  /**
   * root and content share ConstraintLayout, and closeButton and updateButton share
   * AppCompatButton. Either pair can be swapped without a compile error, so keep to the field
   * order.
   */
  public ScrollHost(@NonNull ConstraintLayout root, @NonNull LogoActionBarView logoView,
      @NonNull AppCompatButton closeButton, @NonNull ConstraintLayout content,
      @NonNull ScrollView scrollView, @NonNull AppCompatImageView imageView,
      @NonNull DelayedLoadingView loadingView, @NonNull AppCompatButton updateButton) {
    this.root = root;
    this.logoView = logoView;
    this.closeButton = closeButton;
    this.content = content;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
