package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.dispatch.ops.ViewQueryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Watches the touches on a view that scrolls sideways inside a parent that also does (the message
 * pager), and keeps the parent from taking the gesture while the view can still scroll that way.
 * It only observes: the view still gets every event.
 */
public final class TouchHandler implements Function1<MotionEvent, Unit> {
    public final View view;
    // Hands the decision to the view's parent: true keeps the parent from intercepting.
    public final Function1 disallowIntercept;
    public float lastX;
    public float lastY;

    public TouchHandler(View view) {
        this.view = view;
        this.disallowIntercept = new ViewQueryAction(1, view);
    }

    @Override
    public final Unit invoke(MotionEvent event) {
        // A view without a parent has nobody to tell.
        if (view.getParent() == null) {
            return Unit.INSTANCE;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                disallowIntercept.invoke(view.canScrollHorizontally(-1) || view.canScrollHorizontally(1));
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                // A sideways move stays with the view while it can scroll in that direction; a
                // finger moving left scrolls the content right.
                if (Math.abs(dx) > Math.abs(dy)) {
                    disallowIntercept.invoke(view.canScrollHorizontally(dx < 0 ? 1 : -1));
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                disallowIntercept.invoke(false);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
