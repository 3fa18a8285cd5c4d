package app.messageitem;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a message row's thread counter: runs the listener the row was bound with.
 */
public final class ThreadClickListener implements View.OnClickListener {
    public final Function0<Unit> listener;

    public ThreadClickListener(Function0<Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        this.listener.invoke();
    }
}
