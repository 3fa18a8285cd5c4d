/*
 * Touch listener that hands a gesture to target only when it starts inside hitRect. pressed
 * carries that decision through the rest of the gesture. Each forwarded event's x is rewritten in
 * place into target's coordinates before dispatch.
 */
package app.ui.widget;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touches that start inside the hit rect to the target view,
 * with the x coordinate clamped to the target's bounds.
 */
public final class TouchForwarder implements View.OnTouchListener {
    public final Rect hitRect;
    public final View target;

    public TouchForwarder(Rect hitRect, View target) {
        this.hitRect = hitRect;
        this.target = target;
    }

    /**
     * Set by a down inside hitRect and cleared only by a cancel; an up leaves it set until the
     * next down.
     */
    public boolean pressed;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        boolean handled = false;
        boolean pointerOnTarget = true;

        // Actions not listed here leave handled false and are not forwarded.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pointerOnTarget = hitRect.contains(x, y);
                pressed = pointerOnTarget;
                handled = pointerOnTarget;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                handled = pressed;
                pointerOnTarget = pressed && hitRect.contains(x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
                handled = pressed;
                pressed = false;
                break;
        }

        if (handled) {
            // With target left 100 and right 300, x 50 becomes 0, x 350 becomes 200 and x 180
            // becomes 80; y is unchanged. A move outside hitRect keeps its coordinates, while a
            // cancel is shifted because pointerOnTarget stays true.
            if (pointerOnTarget) {
                if (x <= target.getLeft()) {
                    x = 0;
                } else if (x >= target.getRight()) {
                    x = target.getWidth();
                } else {
                    x -= target.getLeft();
                }
                event.setLocation(x, y);
            }
            return target.dispatchTouchEvent(event);
        } else {
            return false;
        }
    }
}
