/*
 * Full-cover loading view that starts hidden and shows or hides itself through a
 * VisibilityAnimator on alpha, configured with two values read from XML attributes. It consumes
 * every touch it receives. Unless an attribute turns it off, showing it hides its parent from
 * accessibility and hiding it restores the parent.
 */
package net.calrarex.mail.presentation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.lifecycle.AttrIds;
import app.ui.animation.Extent;
import app.ui.animation.VisibilityAnimator;
import app.ui.compat.ViewUtils;

public final class DelayedLoadingView extends FrameLayout {
    public final VisibilityAnimator delayer;
    /**
     * Set to true first and then overwritten by attribute index 2, which also defaults to true.
     */
    public boolean parentVisibilityEnabled;

    public DelayedLoadingView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        parentVisibilityEnabled = true;

        final LayoutInflater from = LayoutInflater.from(context);
        from.inflate(2131558668, (ViewGroup) this);

        // The default background is set only when the attributes supplied none.
        final Drawable background = getBackground();
        if (background == null) {
            setBackgroundResource(2131099716);
        }

        final Resources res = getContext().getResources();
        setElevation(res.getDimensionPixelSize(2131165587));

        // Starts GONE; the animator makes it visible later.
        setVisibility(View.GONE);

        final TypedArray array = context.obtainStyledAttributes(attributeSet, AttrIds.delayedLoadingView, 0, 0);

        // Attribute index 1 (default 150) becomes the animator's third argument and index 0
        // (default 100) its fourth; both ints are widened to long.
        final long delayMillis = array.getInt(1, 150);
        final long visibilityDelayMillis = array.getInt(0, 100);
        parentVisibilityEnabled = array.getBoolean(2, true);

        delayer = new VisibilityAnimator(
                this,
                Extent.Alpha.INSTANCE,
                delayMillis,
                visibilityDelayMillis
        );

        array.recycle();
    }

    /**
     * Returning true consumes every touch, whatever super returns, so views beneath this one do
     * not receive it.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Overwrites the animator's showDelay with delay, in milliseconds.
     */
    public final void setShowDelay(final long delay) {
        final VisibilityAnimator visibilityAnimator = this.delayer;

        visibilityAnimator.delay = delay;
    }

    /**
     * The parent's accessibility is changed before the animator runs; nothing happens to it when
     * the parent is not a View or the flag is off.
     */
    public final void setVisible(final boolean visible) {
        if (visible) {
            if (parentVisibilityEnabled) {
                final ViewParent parent = this.getParent();
                final View view = parent instanceof View ? (View)parent : null;
                if (view != null) {
                    ViewUtils.hideFromAccessibility(view);
                }
            }
        }
        else if (parentVisibilityEnabled) {
            final ViewParent parent2 = this.getParent();
            final View view2 = parent2 instanceof View ? (View)parent2 : null;
            if (view2 != null) {
                ViewUtils.restoreAccessibility(view2);
            }
        }
        final VisibilityAnimator visibilityAnimator = this.delayer;

        visibilityAnimator.setVisible(visible);
    }
}
