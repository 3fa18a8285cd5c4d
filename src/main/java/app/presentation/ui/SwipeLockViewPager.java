/*
 * DrawerLayout that can refuse drawer gestures, either entirely while swipeLocked is set or when a
 * touch starts inside the vertical band swipeLockedYRange. The decision is made only at
 * ACTION_DOWN. When the touch is blocked, both intercept and touch handling return false and
 * handlingTouchEvents stays false. In that case later move, up and cancel events are not offered
 * to the drawer's interception.
 */
package app.presentation.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.flow.chunk.BooleanUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import app.ranges.TermRange2;

public class SwipeLockViewPager extends DrawerLayout {
    /**
     * When true, every gesture is blocked regardless of where it starts.
     */
    public boolean swipeLocked;
    /**
     * Closed band of y positions in view pixels where gestures may not start; null means no band.
     */
    public TermRange2 swipeLockedYRange;
    /**
     * True between an accepted ACTION_DOWN and the following up or cancel; gates forwarding of the
     * other events to super.
     */
    public boolean handlingTouchEvents;

    public SwipeLockViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLockViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final TermRange2 getSwipeLockedYRange() {
        return this.swipeLockedYRange;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isSwipeBlocked(ev)) {
                    return false;
                }
                boolean result = super.onInterceptTouchEvent(ev);
                // Set after the down event is accepted, so later events of the same gesture reach
                // the drawer logic.
                handlingTouchEvents = true;
                return result;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Up or cancel ends the gesture, so the flag is reset for the next one.
                if (handlingTouchEvents) {
                    result = super.onInterceptTouchEvent(ev);
                    handlingTouchEvents = false;
                    return result;
                }
                else {
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
            default:
                if (handlingTouchEvents) {
                    return super.onInterceptTouchEvent(ev);
                }
                else {
                    return false;
                }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Returning false on a blocked down means the layout is not chosen as the touch target for
        // that gesture; every other event is reported as handled.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isSwipeBlocked(ev)) {
            return false;
        } else {
            super.onTouchEvent(ev);
            return true;
        }
    }

    public final void setHandlingTouchEvents(boolean handlingTouchEvents) {
        this.handlingTouchEvents = handlingTouchEvents;
    }

    public final void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }

    public final void setSwipeLockedYRange(TermRange2 swipeLockedYRange) {
        this.swipeLockedYRange = swipeLockedYRange;
    }

    public final boolean isSwipeBlocked(MotionEvent event) {
        if (swipeLocked) {
            return true;
        } else {
            TermRange2 it = swipeLockedYRange;
            // For a band 0..200, a touch at y 150.7 is truncated to 150, falls inside and is
            // blocked; with a null band orFalse yields false.
            return BooleanUtils.orFalse(it != null ? Boolean.valueOf(it.contains((int) event.getY())) : null);
        }
    }

    /**
     * The menu hands its swipe band as a Kotlin IntRange; it is kept as the same closed band. The
     * parameter is Object so that setSwipeLockedYRange(null) still picks the TermRange2 form.
     */
    public final void setSwipeLockedYRange(Object swipeLockedYRange) {
        kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) swipeLockedYRange;
        setSwipeLockedYRange(range != null ? new TermRange2(range.getFirst(), range.getLast(), 1) : null);
    }
}
