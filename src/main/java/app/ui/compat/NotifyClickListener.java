package app.ui.compat;

import android.os.Handler;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A click on the notification cancels its posted removal, removes it at once and runs the click
 * action.
 */
public final class NotifyClickListener implements View.OnClickListener {
    public final Handler handler;
    public final Runnable removal;
    public final Function0 action;
    public final int kind;

    public NotifyClickListener(Handler handler, Runnable removal, Function0 action, int kind) {
        this.handler = handler;
        this.removal = removal;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.handler.removeCallbacks(this.removal);
        this.removal.run();
        this.action.invoke();
    }
}
