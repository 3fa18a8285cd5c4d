/*
 * Touch listener that hands every MotionEvent to handler and returns false, so the event is never
 * consumed and the view's own touch handling still runs.
 */
package app.ui.compat;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TouchForwarder implements View.OnTouchListener {
    public final Function1 handler;

    public TouchForwarder(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.handler.invoke(event);
        return false;
    }
}
