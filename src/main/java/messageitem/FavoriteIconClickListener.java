package messageitem;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the message id of the item to the listener when its favourite icon is clicked.
 */
public final class FavoriteIconClickListener implements View.OnClickListener {
    public final long messageId;
    public final Function1<? super Long, Unit> listener;

    public FavoriteIconClickListener(long messageId, Function1<? super Long, Unit> listener) {
        this.messageId = messageId;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        this.listener.invoke(Long.valueOf(this.messageId));
    }
}
