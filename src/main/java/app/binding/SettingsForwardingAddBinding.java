/*
 * Holds final references to a form's seven views: two AppCompatButtons, an AppCompatEditText, an
 * AppCompatImageView kept as clearButton, an AppCompatTextView for errors, a DelayedLoadingView
 * and the root ConstraintLayout. This layout has no action bar. The constructor sets every field
 * once.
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

/**
 * The views SettingsForwardingAddFragment binds from its layout; getRoot returns root.
 */
public final class SettingsForwardingAddBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatButton createButton;

  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DelayedLoadingView loadingView;

  /**
   * closeButton and createButton share a type, so passing them in swapped order still compiles but
   * binds each name to the other view. Callers must keep this argument order.
   */
  public SettingsForwardingAddBinding(@NonNull AppCompatButton closeButton, @NonNull AppCompatButton createButton, @NonNull AppCompatEditText emailEdit, @NonNull AppCompatImageView clearButton, @NonNull AppCompatTextView errorText, @NonNull ConstraintLayout root, @NonNull DelayedLoadingView loadingView) {
    this.closeButton = closeButton;
    this.createButton = createButton;
    this.emailEdit = emailEdit;
    this.clearButton = clearButton;
    this.errorText = errorText;
    this.root = root;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The ConstraintLayout, not any of the buttons, is the view returned as the screen's top.
    return root;
  }
}
