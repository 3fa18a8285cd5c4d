/*
 * Gathers the views of a form laid out in a ConstraintLayout: two buttons, two image views, two
 * edit fields, a header text and a DelayedLoadingView, each handed in already found and kept in a
 * final field. Two more fields, errorView and root, alias headerText and rootView, so code using
 * either name touches the same view. getRoot returns the layout root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.DelayedLoadingView;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatEditText editField;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final AppCompatEditText searchField;

  public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView avatarView,
      @NonNull AppCompatButton secondButton, @NonNull AppCompatEditText editField,
      @NonNull AppCompatTextView headerText, @NonNull DelayedLoadingView loadingView,
      @NonNull AppCompatEditText searchField) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.secondButton = secondButton;
    this.editField = editField;
    this.headerText = headerText;
    this.loadingView = loadingView;
    this.searchField = searchField;
    // errorView is the same object as headerText, so text set as an error replaces the header and
    // the reverse; being final, the alias has to be assigned here.
    this.errorView = headerText;
    // root and rootView hold one ConstraintLayout, the same one getRoot returns.
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // headerText (0x7f0a014c, the id right after the email field's) under the name the identity
  // screen shows its error text in.
  @NonNull
  public final AppCompatTextView errorView;

  // rootView under the name the identity screen's transitions read.
  @NonNull
  public final ConstraintLayout root;
}
