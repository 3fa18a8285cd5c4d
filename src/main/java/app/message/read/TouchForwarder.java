/*
 * Passes every touch event to a TouchEventHandler and then returns false, so the view still
 * handles the touch as usual.
 */
package app.message.read;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {
    public final TouchEventHandler handler;

    public TouchForwarder(TouchEventHandler touchEventHandler) {
        this.handler = touchEventHandler;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        this.handler.invoke(motionEvent);
        return false;
    }
}
