package app.messageitem;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a message row's selection checkbox: hands the row's message id to the listener.
 */
public final class CheckboxClickListener implements View.OnClickListener {
    public final long messageId;
    public final Function1<? super Long, Unit> listener;

    public CheckboxClickListener(long messageId, Function1<? super Long, Unit> listener) {
        this.messageId = messageId;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        this.listener.invoke(Long.valueOf(this.messageId));
    }
}
