package net.calrarex.mail.presentation.view;

import app.presentation.ui.SwipeLockViewPager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NestedScrollDrawerLayout extends SwipeLockViewPager {

    /**
     * When null, every touch goes through the pager's normal interception.
     */
    public View scrollableView;

    public NestedScrollDrawerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    /**
     * The drawer child whose layout gravity matches gravity on this layout's side (START and END
     * follow the layout direction), or null when there is none.
     */
    public final View findDrawer(int gravity) {
        int layoutDirection = androidx.core.view.ViewCompat.getLayoutDirection(this);
        int side = androidx.core.view.GravityCompat.getAbsoluteGravity(gravity, layoutDirection) & android.view.Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((androidx.core.view.GravityCompat.getAbsoluteGravity(childGravity, layoutDirection) & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    public final View getScrollableView() {
        return this.scrollableView;
    }

    /**
     * Returning false leaves the event to the child instead of letting the pager take it as a
     * swipe.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches inside the scrollable view are left to it. Its window rectangle is moved into
        // this layout's coordinates, where the event's x and y are.
        if (this.scrollableView != null) {
            Rect rect = new Rect();
            View view = this.scrollableView;
            if (view != null) {
                view.getGlobalVisibleRect(rect);
                int[] location = new int[2];
                getLocationInWindow(location);
                rect.offset(-location[0], -location[1]);
            }
            if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public final void setScrollableView(View view) {
        this.scrollableView = view;
    }
}
