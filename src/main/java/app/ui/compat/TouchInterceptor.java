/*
 * Item touch listener that passes every intercepted MotionEvent to a handler. It returns false so
 * it never takes over the gesture, which is why its touch and disallow callbacks do nothing.
 */
package app.ui.compat;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class TouchInterceptor implements RecyclerView.OnItemTouchListener {
    public final Function1 gestureHandler;

    public TouchInterceptor(Function1 handler) {
        this.gestureHandler = handler;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureHandler.invoke(e);
        // Because this never intercepts, the RecyclerView and its children still receive every
        // event.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean a) {
    }
}
