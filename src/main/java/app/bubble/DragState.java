package app.bubble;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.avatar.LazyAvatarProvider;
import app.concurrent.DispatcherSet;
import app.mail.requests.RequestLookup;
import app.modification.DraftRequestSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * The main screen's floating multi-select badge: MainActivity creates it in its root layout once
 * the allowed area is known, keeps it inside that area, shows it while multi-select is available
 * and runs clickAction when it is tapped. A flash or a snap back to the lower-right corner that is
 * asked for at the wrong moment waits in needsFlash or needsSnap for the next show or hide.
 */
public final class DragState extends FragmentManager.FragmentLifecycleCallbacks {
    public final LifecycleCoroutineScope scope;
    public final FrameLayout root;
    public final Function0 isResumed;
    public final DispatcherSet dispatchers;
    public final Rect screenBounds = new Rect();
    public DraggableBadgeView badgeView;
    public LazyAvatarProvider clickAction;
    public boolean fabShown;
    public boolean needsFlash;
    public boolean needsSnap;
    public boolean dragging;
    public int messageCount = 1;

    public DragState(LifecycleCoroutineScope scope, FrameLayout root, Function0 isResumed, DispatcherSet dispatchers) {
        this.scope = scope;
        this.root = root;
        this.isResumed = isResumed;
        this.dispatchers = dispatchers;
    }

    /** The badge's size, measured first when it has not been laid out yet. */
    public static Size measureBubble(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            return new Size(view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return new Size(view.getWidth(), view.getHeight());
    }

    /** The nearest place to point where a badge of size lies wholly inside screenBounds. */
    public Point clampToScreen(Size size, Point point) {
        int x = Math.max(this.screenBounds.left, Math.min(point.x, this.screenBounds.right - size.getWidth()));
        int y = Math.max(this.screenBounds.top, Math.min(point.y, this.screenBounds.bottom - size.getHeight()));
        return new Point(x, y);
    }

    public void setBounds(Rect bounds) {
        this.screenBounds.set(bounds);
        if (this.fabShown && this.badgeView == null) {
            createBadge();
        }
        updatePivot(false);
    }

    /** Adds the badge to the root layout at the lower-right corner of screenBounds, hidden until refreshBadge shows it. */
    public void createBadge() {
        DraggableBadgeView badge = new DraggableBadgeView(this.root.getContext());
        this.root.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        badge.setVisibility(View.GONE);
        badge.setOnClickListener(new ClickActionListener(this));
        badge.setDragListener(new RequestLookup(1, this, badge));
        badge.setDragEndListener(new DraftRequestSupplier(1, this));
        badge.setMessageCount(this.messageCount);
        Size size = measureBubble(badge);
        Point position = clampToScreen(size, new Point(this.screenBounds.right - size.getWidth(), this.screenBounds.bottom - size.getHeight()));
        badge.setX(position.x);
        badge.setY(position.y);
        this.badgeView = badge;
    }

    /** Shows the badge while fabShown holds and the activity is resumed, else hides it; fades unless immediate. */
    public void refreshBadge(boolean immediate) {
        DraggableBadgeView badge = this.badgeView;
        if (badge == null) {
            return;
        }
        boolean show = this.fabShown && Boolean.TRUE.equals(this.isResumed.invoke());
        boolean visible = badge.getVisibility() == View.VISIBLE;
        if (show == visible) {
            return;
        }
        EdgeSnapAction action = new EdgeSnapAction(show, this, badge);
        if (immediate) {
            badge.setAlpha(1f);
            badge.setVisibility(show ? View.VISIBLE : View.GONE);
            action.invoke();
            return;
        }
        BooleanRef cancelled = new BooleanRef();
        float start = badge.getAlpha();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        if (show) {
            badge.setVisibility(View.VISIBLE);
            float from = start >= 1f ? 0f : start;
            animator.addUpdateListener(new AlphaRangeListener(badge, from, 1f - from));
            animator.addListener(new SnapOnEndListener(cancelled, action));
        } else {
            animator.addUpdateListener(new FadeOutListener(badge, start));
            animator.addListener(new HideOnEndListener(cancelled, badge, action));
        }
        animator.start();
    }

    /** Moves the badge back inside screenBounds after a drag or a change of the bounds. */
    public void updatePivot(boolean animate) {
        DraggableBadgeView badge = this.badgeView;
        if (badge == null) {
            return;
        }
        Point target = clampToScreen(measureBubble(badge), new Point((int) badge.getX(), (int) badge.getY()));
        if (animate) {
            badge.animate().x(target.x).y(target.y).start();
        } else {
            badge.setX(target.x);
            badge.setY(target.y);
        }
    }
}
