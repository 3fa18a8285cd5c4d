package messageitem;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;

/**
 * Runs when the favourite icon has reached the visibility setMarkedState gave it. The enlarged
 * touch area follows the icon: it stays only while the icon is shown and has a click listener, so
 * a hidden icon takes no clicks through it.
 */
public final class MarkedStateCallback implements Function0<Unit> {
    public final Boolean marked;
    public final AbstractMessageItemView view;

    public MarkedStateCallback(Boolean marked, AbstractMessageItemView view) {
        this.marked = marked;
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        View favoriteIcon = this.view.getBaseMessageItemViewBinding().favoriteIcon;
        this.view.setFavoriteIconTouchDelegateEnabled(this.marked != null && favoriteIcon.isClickable());
        return Unit.INSTANCE;
    }
}
