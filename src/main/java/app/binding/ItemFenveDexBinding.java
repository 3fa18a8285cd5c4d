/*
 * Holds one row's avatar and three text views under a ConstraintLayout root. The fields are filled
 * once, and whoever binds the row's data reads them directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.avatar.AvatarView;

/**
 * Binding of the item_fenve_dex row. FenveDexAdapter looks the children up and builds it.
 */
public final class ItemFenveDexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleAnnex;

  /**
   * tvSubTitle comes before tvTitle in this list, and all three texts share a type. A call that
   * follows any other order still compiles and puts text into the wrong view.
   */
  public ItemFenveDexBinding(@NonNull ConstraintLayout root, @NonNull AvatarView avatarView,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleAnnex) {
    this.root = root;
    this.avatarView = avatarView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleAnnex = tvTitleAnnex;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
