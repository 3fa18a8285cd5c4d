/*
 * Splits touches on a MessageItemView among child TouchDelegates, one per delegate view. A down
 * event goes to the first delegate, in insertion order, that accepts it, and later events of that
 * gesture follow it through activeDelegate. Accessibility receives one merged TouchDelegateInfo
 * listing every child region, which is cached until the next addDelegate. Hover exploration uses
 * the same first-accepting choice and shares activeDelegate with touch handling.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import app.flow.chunk.BooleanUtils;
import java.util.LinkedHashMap;

import net.calrarex.mail.presentation.view.message.MessageItemView;

public final class MessageTouchDelegate extends TouchDelegate {
    /**
     * Keyed by delegate view in insertion order. Adding again for the same view replaces its
     * delegate but keeps the view's original place in the order.
     */
    public final LinkedHashMap delegates = new LinkedHashMap<>();
    /**
     * Merged accessibility info; addDelegate nulls it so the next request rebuilds it.
     */
    @Nullable
    public AccessibilityNodeInfo.TouchDelegateInfo cachedInfo;
    /**
     * Delegate chosen by the last accepted down or hover enter.
     */
    @Nullable
    public TouchDelegate activeDelegate;

    public MessageTouchDelegate(@NonNull MessageItemView messageView) {
        // The base TouchDelegate gets no bounds; its touch handling is overridden below.
        super(null, messageView);
    }

    public void addDelegate(@NonNull Rect region, @NonNull View delegateView) {
        TouchDelegate touchDelegate = new TouchDelegate(region, delegateView);
        delegates.put(delegateView, touchDelegate);
        cachedInfo = null;
    }

    @NonNull
    @Override
    public AccessibilityNodeInfo.TouchDelegateInfo getTouchDelegateInfo() {
        AccessibilityNodeInfo.TouchDelegateInfo info;

        if ((info = cachedInfo) != null) {
            // reuse the cached info
        } else if (delegates.isEmpty()) {
            info = super.getTouchDelegateInfo();
            cachedInfo = info;
        } else {
            LinkedHashMap regionDelegates = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) delegates.entrySet()) {

                View delegateView = (View) entry.getKey();
                AccessibilityNodeInfo.TouchDelegateInfo delegateInfo = ((TouchDelegate) entry.getValue()).getTouchDelegateInfo();
                int regionCount = delegateInfo.getRegionCount();
                // Each child region maps to its delegate view; Rect compares by value, so an equal
                // region from a later view replaces the earlier mapping.
                for (int i = 0; i < regionCount; i++) {
                    regionDelegates.put(delegateInfo.getRegionAt(i), delegateView);
                }
            }
            info = new AccessibilityNodeInfo.TouchDelegateInfo(regionDelegates);
            cachedInfo = info;
        }

        return info;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Boolean handled;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared first, so a down that no delegate accepts leaves no stale target for the
                // moves that follow.
                activeDelegate = null;
                for (TouchDelegate delegate : (Collection<TouchDelegate>) delegates.values()) {
                    if (delegate.onTouchEvent(event)) {
                        activeDelegate = delegate;
                        return true;
                    }
                }
                return false;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                handled = activeDelegate != null;
                // With no active delegate, null is passed to BooleanUtils.orFalse.
                return BooleanUtils.orFalse(handled ? activeDelegate.onTouchEvent(event) : null);

            // activeDelegate is also cleared here; up leaves it set until the next down.
            case MotionEvent.ACTION_CANCEL:
                handled = null;
                if (activeDelegate != null) {
                    handled = activeDelegate.onTouchEvent(event);
                    activeDelegate = null;
                }
                return BooleanUtils.orFalse(handled);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchExplorationHoverEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER:
                // Unlike ACTION_DOWN, activeDelegate is not cleared first, so a hover enter that
                // no delegate accepts keeps the previous target.
                for (TouchDelegate delegate : (Collection<TouchDelegate>) delegates.values()) {
                    if (delegate.onTouchExplorationHoverEvent(event)) {
                        activeDelegate = delegate;
                        return true;
                    }
                }
                return false;

            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_HOVER_EXIT:
                Boolean handled = activeDelegate != null;
                return BooleanUtils.orFalse(handled ? activeDelegate.onTouchExplorationHoverEvent(event) : null);

            default:
                return false;
        }
    }
}
