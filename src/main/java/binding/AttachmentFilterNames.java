/*
 * Holds the views of one layout, all passed into the constructor and stored as final fields.
 * getRoot returns the ConstraintLayout that contains the two buttons and the text.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The fragment_brivo_vo layout: the close and restore buttons and the message text.
 */
public final class AttachmentFilterNames implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatButton restoreButton;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Takes views that were already found in the layout; it inflates nothing and looks nothing up
   * itself. closeButton and restoreButton share a type, so only their position tells them apart.
   */
  public AttachmentFilterNames(@NonNull ConstraintLayout root,
      @NonNull AppCompatButton closeButton,
      @NonNull AppCompatButton restoreButton,
      @NonNull AppCompatTextView messageText) {
    this.root = root;
    this.closeButton = closeButton;
    this.restoreButton = restoreButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
