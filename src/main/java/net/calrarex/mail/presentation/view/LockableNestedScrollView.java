/*
 * A NestedScrollView whose scrolling can be switched off with the scrollingEnabled flag. While the
 * flag is false, the view reports that it cannot scroll vertically, ignores scrollBy, scrollTo and
 * setScrollY, and turns touch moves into cancels. scrollToUnlocked still moves the content while
 * scrolling is locked.
 */
package net.calrarex.mail.presentation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import kotlin.Unit;

public final class LockableNestedScrollView extends NestedScrollView {

    public boolean scrollingEnabled = true;

    public LockableNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final boolean canScrollVertically(int direction) {
        // Reporting false while locked tells callers that ask canScrollVertically that there is
        // nothing to scroll.
        return this.scrollingEnabled && super.canScrollVertically(direction);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent ev) {
        // Turns a move into a cancel while scrolling is locked.
        if (!this.scrollingEnabled && ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Any exception from setAction is swallowed, and the event then goes on unchanged.
            try {
                // Cancelling ends any drag in progress.
                ev.setAction(MotionEvent.ACTION_CANCEL);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public final void scrollBy(int x, int y) {
        if (this.scrollingEnabled) {
            super.scrollBy(x, y);
        }
    }

    @Override
    public final void scrollTo(int x, int y) {
        if (this.scrollingEnabled) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void setScrollY(int i) {
        if (this.scrollingEnabled) {
            super.setScrollY(i);
        }
    }

    public final void setScrollingEnabled(boolean z) {
        this.scrollingEnabled = z;
    }

    /**
     * Calls the superclass directly, so the lock check in this class's scrollTo is skipped.
     */
    public final void scrollToUnlocked(int x, int y) {
        super.scrollTo(x, y);
    }
}
