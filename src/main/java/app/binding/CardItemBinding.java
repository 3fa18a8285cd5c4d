package app.binding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row drawn on a card: card is the CardView whose elevation, radius and background the row
 * styles.
 */
public abstract class CardItemBinding implements ViewBinding {
    public final CardView card;

    public CardItemBinding(CardView card) {
        this.card = card;
    }
}
