/*
 * Inflates the button row layout and gathers six child views into one binding. inflate builds the
 * tree without attaching it to parent, then looks up each required child in a fixed order inside a
 * labeled block. The first child it cannot find breaks out of the block and is reported by
 * resource name in a NullPointerException, so callers either get every field filled or no binding
 * at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calrarex.mail.R;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountText;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatImageView sd;

  @NonNull
  public final AppCompatTextView textView24;

  public ButtonRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountText, @NonNull AppCompatButton buttonOne,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView price,
      @NonNull AppCompatImageView sd, @NonNull AppCompatTextView textView24) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.buttonOne = buttonOne;
    this.icon = icon;
    this.price = price;
    this.sd = sd;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Passing false keeps the new tree detached; parent only supplies layout parameters, so the
    // caller must add getRoot to a parent itself.
    View rootView = inflater.inflate(R.layout._button_row, parent, false);
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.accountText;
      AppCompatTextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      AppCompatButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sd;
      AppCompatImageView sd = ViewBindings.findChildViewById(rootView, id);
      if (sd == null) {
        break missingId;
      }

      id = R.id.textView24;
      AppCompatTextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ButtonRowBinding((ConstraintLayout) rootView, accountText, buttonOne, icon, price,
          sd, textView24);
    }
    // Reached only through a break. For example, if accountText and buttonOne are found but icon
    // is not, id still equals R.id.icon and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
