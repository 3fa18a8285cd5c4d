package app.ui.compat;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.gesture.TouchHandler;

/**
 * Hands every event from c to the gesture handler, and c always returns false. The other two
 * callbacks do nothing.
 */
public final class TouchInterceptor implements RecyclerView.OnItemTouchListener {
    public final TouchHandler gestureHandler;

    public TouchInterceptor(TouchHandler handler) {
        this.gestureHandler = handler;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureHandler.handle(e);
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean a) {
    }
}
