package app.ui.compat;

import android.view.MotionEvent;
import android.view.View;

import app.touch.TouchHandler;

public final class TouchForwarder implements View.OnTouchListener {
    public final TouchHandler handler;

    public TouchForwarder(TouchHandler handler) {
        this.handler = handler;
    }

    /**
     * Always returns false: the handler only observes, and the view still gets the event.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.handler.handle(event);
        return false;
    }
}
