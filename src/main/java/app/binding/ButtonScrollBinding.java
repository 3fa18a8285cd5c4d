/*
 * Binds an already inflated view tree for a scrolling button screen. bind checks in order that
 * five children exist under rootView and fails on the first absent one. Only button4 is kept,
 * stored under both button4 and button, and the root is cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calrarex.mail.R;

public final class ButtonScrollBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button4;

  @NonNull
  public final AppCompatButton button;

  /**
   * The constructor does no lookup, so building the binding directly skips every presence check
   * that bind performs.
   */
  public ButtonScrollBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button4) {
    this.rootView = rootView;
    this.button4 = button4;
    this.button = button4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These views are required to be present but are not kept.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textIcon;
      AppCompatImageView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = R.id.textView11;
      AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // button4 is checked last, so a layout missing both it and an earlier view reports the
      // earlier one.
      id = R.id.button4;
      AppCompatButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      return new ButtonScrollBinding((ConstraintLayout) rootView, button4);
    }
    // id holds whichever lookup failed, and the message carries that resource name so the layout
    // that lacks it can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
