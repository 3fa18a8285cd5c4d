/*
 * Holds the seven views of the keyword add screen as final fields filled by the constructor. The
 * root is rootLayout, and getRoot returns it even though the constructor takes it sixth. Callers
 * reach the field, the clear button, the error text and the loading view directly through these
 * fields.
 */
package binding;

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
 * View binding of the keyword add screen: back and create buttons, the keyword field with its
 * clear button, the error text and the loading view. rootLayout is the root.
 */
public final class KeywordSubjectAddBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton backButton;

  /**
   * Shares AppCompatButton with backButton, so only the constructor's argument order decides which
   * button is which.
   */
  @NonNull
  public final AppCompatButton createButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView clearButton;

  /**
   * A separate text view from editText, so an error can be shown or cleared without touching the
   * typed keyword.
   */
  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DelayedLoadingView loadingView;

  /**
   * rootLayout is the sixth argument here, not the first. backButton and createButton share a
   * type, so passing them in the wrong order compiles and swaps the two buttons.
   */
  public KeywordSubjectAddBinding(@NonNull AppCompatButton backButton, @NonNull AppCompatButton createButton,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView clearButton,
      @NonNull AppCompatTextView errorText, @NonNull ConstraintLayout rootLayout,
      @NonNull DelayedLoadingView loadingView) {
    this.backButton = backButton;
    this.createButton = createButton;
    this.editText = editText;
    this.clearButton = clearButton;
    this.errorText = errorText;
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the layout passed sixth, not the first argument.
    return rootLayout;
  }
}
