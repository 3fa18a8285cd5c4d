/*
 * Holds the tile's child views in final, non-null fields, so code that draws an account tile
 * reaches each child without a lookup. The constructor takes eight views and stores them, then
 * stores four of them a second time under other names. The twelve fields therefore point at only
 * eight distinct views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.calrarex.mail.presentation.view.account.AccountItemView;
import net.calrarex.mail.presentation.view.avatar.AvatarView;
import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

/**
 * The account avatar tile (view_account_item). The layout is inflated into the AccountItemView
 * itself, which is the root.
 */
public final class AccountItemBinding implements ViewBinding {
  @NonNull
  public final AccountItemView root;

  @NonNull
  public final ShapeableImageView checkedBackgroundView;

  @NonNull
  public final ShapeableImageView progressBackgroundView;

  @NonNull
  public final ShapeableImageView selectedBackgroundView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View highlightView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextSwitcherView counterView;

  /**
   * The same object as avatarView, assigned from it in the constructor; anything set through
   * either name lands on one view.
   */
  @NonNull
  public final AvatarView avatarImage;

  /**
   * Holds checkedBackgroundView, not a separate view.
   */
  @NonNull
  public final ShapeableImageView lockIcon;

  /**
   * Holds selectedBackgroundView.
   */
  @NonNull
  public final ShapeableImageView logoutIcon;

  /**
   * Holds highlightView, typed only as View.
   */
  @NonNull
  public final View selectedIcon;

  public AccountItemBinding(@NonNull AccountItemView root,
      @NonNull ShapeableImageView checkedBackgroundView,
      @NonNull ShapeableImageView progressBackgroundView,
      @NonNull ShapeableImageView selectedBackgroundView, @NonNull AvatarView avatarView,
      @NonNull View highlightView, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextSwitcherView counterView) {
    this.root = root;
    this.checkedBackgroundView = checkedBackgroundView;
    this.progressBackgroundView = progressBackgroundView;
    this.selectedBackgroundView = selectedBackgroundView;
    this.avatarView = avatarView;
    this.highlightView = highlightView;
    this.progressIndicator = progressIndicator;
    this.counterView = counterView;
    this.avatarImage = avatarView;
    this.lockIcon = checkedBackgroundView;
    this.logoutIcon = selectedBackgroundView;
    this.selectedIcon = highlightView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the AccountItemView, so a caller that attaches the root attaches the tile together
    // with all its children.
    return root;
  }
}
