/*
 * Keeps the seven views of one account row in final fields that the constructor sets once. Binding
 * code can then update the avatar, email text, action button and progress indicator of a recycled
 * row directly, and getRoot returns the row's ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calrarex.mail.presentation.view.avatar.AvatarView;

/**
 * A row of the account list (item_accounts).
 */
public final class ItemAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView avatarBackgroundView;

  @NonNull
  public final ShapeableImageView avatarFrameView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatTextView emailView;

  /**
   * CircularProgressIndicator is the Material spinner. This class only stores the reference and
   * never changes its visibility or progress.
   */
  @NonNull
  public final CircularProgressIndicator progressView;

  /**
   * ShapeableImageView is a subclass of AppCompatImageView, so a frame view passed in the
   * avatarBackgroundView position still compiles. Order therefore matters for those two image
   * arguments, and nothing here checks for null.
   */
  public ItemAccountsBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatImageView avatarBackgroundView, @NonNull ShapeableImageView avatarFrameView,
      @NonNull AvatarView avatarView, @NonNull AppCompatTextView emailView,
      @NonNull CircularProgressIndicator progressView) {
    this.root = root;
    this.actionButton = actionButton;
    this.avatarBackgroundView = avatarBackgroundView;
    this.avatarFrameView = avatarFrameView;
    this.avatarView = avatarView;
    this.emailView = emailView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
