package app.ui.compat;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The notification's action (NotifyModifyView.setOnClickListener shows its button and runs this on a tap): cancels
 * the posted removal, removes the notification at once and runs the click action.
 */
public final class NotifyClickListener implements Function0<Unit> {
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
    public final Unit invoke() {
        this.handler.removeCallbacks(this.removal);
        this.removal.run();
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
