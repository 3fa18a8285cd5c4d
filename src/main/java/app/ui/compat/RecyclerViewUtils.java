/*
 * RecyclerView helpers. attachTapListener runs a callback for single taps that land on empty space
 * or on children that are neither clickable nor focusable. It does this by feeding a
 * GestureDetector from an item touch interceptor that never claims the gesture.
 * getFirstVisibleOffset reports the first visible adapter position and its vertical pixel offset
 * from the list's top. It requires a LinearLayoutManager.
 */
package app.ui.compat;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cert.ViewFinder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.search.MultiRowMapper;

public final class RecyclerViewUtils {

    public static final void attachTapListener(RecyclerView recyclerView, Function0<Unit> onTap) {
        // The detector only receives events that the interceptor below passes on.
        final GestureDetector detector = new GestureDetector(
                recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public final boolean onSingleTapUp(MotionEvent e) {
                        onTap.invoke();
                        // Returning true marks the tap as handled for the detector only, and the
                        // RecyclerView still gets the event.
                        return true;
                    }
                }
        );

        RecyclerView.OnItemTouchListener listener = new RecyclerView.OnItemTouchListener() {
            @Override
            public final void onTouchEvent(RecyclerView rv, MotionEvent e) {}

            @Override
            public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}

            @Override
            public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                View child = ViewFinder.findChildViewUnder(rv, x, y, new MultiRowMapper(1));

                // Taps on clickable or focusable children are left to the children
                if (child == null || child.equals(rv)
                        || !child.isClickable() && !child.isFocusable()) {
                    detector.onTouchEvent(event);
                }

                // Returning false never steals the stream, so scrolling and child clicks keep
                // working.
                return false;
            }
        };

        recyclerView.addOnItemTouchListener(listener);
    }

    public static final Pair<Integer, Integer> getFirstVisibleOffset(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager
                ? (LinearLayoutManager) layoutManager
                : null;

        // Any other layout manager, or none, throws IllegalArgumentException.
        if (linearLayoutManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        // An empty or unlaid list gives a negative position, and null is returned.
        if (firstPosition < 0) {
            return null;
        }

        int[] listLocation = new int[2];
        recyclerView.getLocationOnScreen(listLocation);
        int listTop = listLocation[1];
        int[] itemLocation = new int[2];
        View firstView = linearLayoutManager.findViewByPosition(firstPosition);
        // If the view is not found, itemLocation stays {0, 0}, and the offset becomes the negated
        // list top.
        if (firstView != null) {
            firstView.getLocationOnScreen(itemLocation);
        }
        // For example, a list top at 200 and an item top at 150 give -50. With clipToPadding off
        // and a top padding of 16, the result is -66.
        int offset = itemLocation[1] - listTop
                - (recyclerView.getClipToPadding() ? 0 : recyclerView.getPaddingTop());

        return new Pair<>(firstPosition, offset);
    }
}
