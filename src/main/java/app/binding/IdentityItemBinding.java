/*
 * Keeps the views of one list row: an avatar, two text views and a selection image under a
 * ConstraintLayout root. Because the fields are filled once, binding code can refill a recycled
 * row without looking its children up again.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

/**
 * The views IdentityAdapter binds from its layout; getRoot returns root.
 */
public final class IdentityItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView selection;

  /**
   * email and name are both AppCompatTextView and sit next to each other in this list. Swapping
   * them compiles, and each text would then show in the other's view.
   */
  public IdentityItemBinding(@NonNull ConstraintLayout root, @NonNull AvatarView avatar, @NonNull AppCompatTextView email, @NonNull AppCompatTextView name, @NonNull AppCompatImageView selection) {
    this.root = root;
    this.avatar = avatar;
    this.email = email;
    this.name = name;
    this.selection = selection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
