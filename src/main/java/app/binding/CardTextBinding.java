/*
 * Holds a draggable badge root together with a card, a divider and a text view, and getRoot
 * returns the badge.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.bubble.DraggableBadgeView;

public final class CardTextBinding implements ViewBinding {
  @NonNull
  public final DraggableBadgeView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Parameters arrive as text, divider, card, which is not the field order. The divider slot
   * accepts any View, so a card passed there by mistake still compiles.
   */
  public CardTextBinding(@NonNull DraggableBadgeView rootView, @NonNull AppCompatTextView text,
      @NonNull View divider, @NonNull CardView card) {
    this.rootView = rootView;
    this.card = card;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
