/*
 * Holds the nine views of the alternative notify card, stored in the constructor's parameter
 * order, with the CardView as root. The field names and types match NotifyModifyLayoutBinding one
 * for one, so code that fills one card can fill the other through the same names.
 */
package binding;

import android.view.View;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The alternative notify layout: a card with icon, label, name, value and body texts and the action button.
 */
public final class NotifyModifyAltLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Space draws nothing; it can only affect the layout through its size and visibility.
   */
  @NonNull
  public final Space space2;

  /**
   * A ConstraintLayout held apart from the CardView root, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView valueTextView;

  @NonNull
  public final AppCompatTextView bodyTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Four parameters are AppCompatTextViews (label, value, body and name), so only their position,
   * not their type, keeps them apart. Passing them in another order compiles but mixes up the
   * texts.
   */
  public NotifyModifyAltLayoutBinding(@NonNull CardView root,
      @NonNull AppCompatButton actionButton,
      @NonNull Space space2,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView labelTextView,
      @NonNull AppCompatImageView iconImageView,
      @NonNull AppCompatTextView valueTextView,
      @NonNull AppCompatTextView bodyTextView,
      @NonNull AppCompatTextView nameTextView) {
    this.root = root;
    this.actionButton = actionButton;
    this.space2 = space2;
    this.contentLayout = contentLayout;
    this.labelTextView = labelTextView;
    this.iconImageView = iconImageView;
    this.valueTextView = valueTextView;
    this.bodyTextView = bodyTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CardView, not contentLayout.
    return root;
  }
}
