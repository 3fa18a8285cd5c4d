/*
 * Hosts web content inside a nested-scrolling parent by implementing NestedScrollingChild3 and
 * forwarding each protocol method to a NestedScrollingChildHelper. onTouchEvent drives the
 * protocol: a down starts a vertical nested scroll if the callback allows it, each move offers its
 * delta to the parent before and after the page scrolls, and every other action stops it. lastY
 * and nestedOffsetY carry state between events of one gesture, while scrollOffset and
 * scrollConsumed are reused buffers the helper fills. Alongside scrolling, the view passes scroll
 * positions to a helper and a listener, reports the rendered content height, and can let the
 * keyboard commit content of given MIME types.
 */
package net.calrarex.mail.presentation.view.nestedwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import helpers.WebScrollHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.nestedwebview.NestedScrollCallback;

/**
 * A web view inside a nested scrolling parent: a vertical drag is offered to the parent first,
 * and what the page does not scroll is handed back to it.
 */
public final class NestedWebView extends WebView implements NestedScrollingChild3 {
    /**
     * Consulted on each down to decide whether the parent joins the drag, and disposed when the
     * view leaves its window.
     */
    public NestedScrollCallback callback = new DefaultCallback();
    public final NestedScrollingChildHelper childHelper;
    /**
     * Filled by the helper with how far this view moved in its window during a dispatch; index 1
     * is the y movement.
     */
    public final int[] scrollOffset = new int[2];
    /**
     * Filled by dispatchNestedPreScroll with the distance the parent took; only index 1 is read.
     */
    public final int[] scrollConsumed = new int[2];
    /**
     * The previous event's y in view coordinates, rebased whenever the parent moves the view.
     */
    public int lastY;
    /**
     * Total y the parent has moved this view during the current gesture; reset to 0 on each down.
     */
    public int nestedOffsetY;
    /** Content types the keyboard may commit (e.g. pasted images); null offers none. */
    public String[] acceptedMimeTypes;
    public WebScrollHelper scrollHelper;
    public View.OnScrollChangeListener scrollListener;
    /** Told the page's content height in pixels each time it changes. */
    public Function1<? super Integer, Unit> contentHeightListener;
    /**
     * Starts at -1, which a computed height never equals, so the first onDraw reports any height,
     * 0 included.
     */
    public int lastContentHeight = -1;
    /** The editor body's height as the page last reported it, bottom padding excluded. */
    public float bodyContentHeight;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.childHelper = new NestedScrollingChildHelper(this);
        // Must come after childHelper is created, because this override delegates to childHelper.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Works on a copy so the offset shifts below never change the caller's event; the copy is
        // recycled at the end.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.nestedOffsetY = 0;
        }
        // Taken from the unshifted original so lastY and the deltas stay in the view's own
        // coordinates.
        int eventY = (int) ev.getY();
        // The page sees the drag in its own coordinates, less what the parent has moved it.
        event.offsetLocation(0f, this.nestedOffsetY);
        boolean handled;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handled = super.onTouchEvent(event);
                this.lastY = eventY;
                // The callback can keep the parent out of a drag, e.g. right after the editor lost
                // focus.
                if (this.callback.isEnabled()) {
                    startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaY = this.lastY - eventY;
                if (dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                    deltaY -= this.scrollConsumed[1];
                    // The view itself moved by scrollOffset[1] in the window, so the copy is
                    // shifted back by that much and the move is added to nestedOffsetY for later
                    // events.
                    event.offsetLocation(0f, -this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                }
                // Rebases the last position by the view's own movement so the next delta counts
                // only finger travel.
                this.lastY = eventY - this.scrollOffset[1];
                int oldScrollY = getScrollY();
                // Only the top edge is checked: with scrollY 5 and deltaY -30, consumedY is -5 and
                // the remaining -25 goes to the parent; a positive delta counts as fully consumed.
                int consumedY = Math.max(0, oldScrollY + deltaY) - oldScrollY;
                if (dispatchNestedScroll(0, consumedY, 0, deltaY - consumedY, this.scrollOffset)) {
                    event.offsetLocation(0f, this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                    this.lastY -= this.scrollOffset[1];
                }
                // WebView then scrolls the page using the shifted copy.
                handled = super.onTouchEvent(event);
                break;
            default:
                handled = super.onTouchEvent(event);
                // Up, cancel and any other non-down, non-move action end the nested scroll after
                // WebView has handled it.
                stopNestedScroll();
                break;
        }
        event.recycle();
        return handled;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.childHelper.onDetachedFromWindow();
        // Runs after the helper has stopped any nested scroll.
        this.callback.dispose();
    }

    /**
     * This and the other NestedScrollingChild3 methods below pass their arguments straight to
     * childHelper, which tracks the parent and does the dispatching.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return this.childHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll();
    }

    @Override
    public void stopNestedScroll(int type) {
        this.childHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return this.childHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    public void setBodyContentHeight(float bodyContentHeight) {
        this.bodyContentHeight = bodyContentHeight;
    }

    public void setScrollHelper(WebScrollHelper scrollHelper) {
        this.scrollHelper = scrollHelper;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        String[] mimeTypes = this.acceptedMimeTypes;
        // Without a connection or with no MIME types set, WebView's own result, which may be null,
        // is returned unchanged.
        if (connection == null || mimeTypes == null) {
            return connection;
        }
        // Content the keyboard commits goes to the view's OnReceiveContentListener.
        EditorInfoCompat.setContentMimeTypes(outAttrs, mimeTypes);
        return InputConnectionCompat.createWrapper(this, connection, outAttrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Both receivers are optional; each gets the new left and top scroll values on every
        // change.
        if (this.scrollHelper != null) {
            this.scrollHelper.save(l, t);
        }
        if (this.scrollListener != null) {
            this.scrollListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        // getContentHeight is in CSS pixels; the listener gets view pixels.
        int height = (int) (getContentHeight() * getResources().getDisplayMetrics().density);
        // Checked on every draw, but the listener hears only changes, not each frame.
        if (height != this.lastContentHeight) {
            this.lastContentHeight = height;
            if (this.contentHeightListener != null) {
                this.contentHeightListener.invoke(height);
            }
        }
    }
}
