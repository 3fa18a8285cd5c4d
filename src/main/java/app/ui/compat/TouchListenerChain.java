/*
 * Offers each touch event to the listeners in listeners.items in list order, and reports the event
 * consumed as soon as one of them returns true, so later listeners never see it. If no listener
 * consumes it, or the list is empty, it returns false.
 */
package app.ui.compat;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.ui.widget.ViewPool;

public final class TouchListenerChain implements View.OnTouchListener {
    public final ViewPool listeners;

    public TouchListenerChain(ViewPool listeners) {
        this.listeners = listeners;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ArrayList items = this.listeners.items;
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object listener = items.get(index);
            index++;
            if (((View.OnTouchListener) listener).onTouch(view, motionEvent)) {
                return true;
            }
        }
        return false;
    }
}
