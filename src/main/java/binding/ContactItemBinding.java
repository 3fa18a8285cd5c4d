/*
 * Holds the five views of one contact row, stored by the constructor. getRoot returns the
 * ConstraintLayout that contains the avatar, check box and the two texts.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.avatar.AvatarView;

/**
 * A selectable contact row: avatar, check box, email and name.
 */
public final class ContactItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AvatarView avatar;

  /**
   * The check box keeps its own checked state; the binding holds only the reference to it.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView name;

  /**
   * email and name are both AppCompatTextViews, so swapping those two arguments compiles but puts
   * each text in the other's place.
   */
  public ContactItemBinding(@NonNull ConstraintLayout root, @NonNull AvatarView avatar, @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatTextView email, @NonNull AppCompatTextView name) {
    this.root = root;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.email = email;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
