/*
 * Draws a scroll bar thumb for content whose size and scroll position callers push in through
 * setContentSize and setScrollPosition. Each setter clamps its input, updates scrollPosition or
 * the derived maxScrollPosition, makes the view visible and invalidates it. onDraw paints the
 * thumb, cancels any running animator and re-posts hideViewRunnable after hideDelay, so the hide
 * timer restarts on every draw. Orientation, thumb color and the two delays come from styled
 * attributes, with integer resources as the fallback delays.
 */
package net.calrarex.mail.presentation.view;

import androidx.core.content.ContextCompat;

import app.presentation.ui.ScrollBarFadeRunnable;

import app.lifecycle.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScrollBarView extends View {
    @NotNull
    public final Paint thumbPaint;
    /**
     * setContentSize keeps this at 1 or more, and getThumbSize divides by it.
     */
    public int contentSize;
    public int scrollPosition;
    public int maxScrollPosition;
    public boolean vertical;
    @Nullable
    public ViewPropertyAnimator animator;
    public final Runnable hideViewRunnable;
    public long showDelay;
    public long hideDelay;

    private final Runnable getHideViewRunnable() {
       return new ScrollBarFadeRunnable(this);
    }

    private final int getThumbSize() {
        int size;
        if (this.vertical) {
            int viewLength = this.getHeight();
            size = this.getHeight();
            // The thumb is the view's share of the content, length squared over contentSize, but
            // at least 5 percent of the length. A 200 px bar over 1000 px of content gives 40 px;
            // over 10000 px the 4 px result rises to 10.
            return Math.max(size * viewLength / this.contentSize, size * 5 / 100);
        } else {
            int viewLength = this.getWidth();
            size = this.getWidth();
            return Math.max(size * viewLength / this.contentSize, size * 5 / 100);
        }
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        if (this.vertical) {
            int thumbHeight = this.getThumbSize();
            // The thumb's top moves linearly along the free track: at scrollPosition 400 of 800,
            // with a 200 px bar and a 40 px thumb, it sits at 0.5 * 160 = 80.
            float top = (float)this.scrollPosition / (float)this.maxScrollPosition * (float)(this.getHeight() - thumbHeight);
            // A thumb as long as the bar means all the content fits, so nothing is drawn and alpha
            // is left unchanged.
            if (thumbHeight < this.getHeight()) {
                canvas.drawRect(0.0F, top, (float)this.getWidth(), Math.min(thumbHeight + top, this.getHeight()), this.thumbPaint);
                this.setAlpha(1.0F);
            }
        } else {
            int thumbWidth = this.getThumbSize();
            float left = (float)this.scrollPosition / (float)this.maxScrollPosition * (float)(this.getWidth() - thumbWidth);
            if (thumbWidth < this.getWidth()) {
                canvas.drawRect(left, 0.0F, Math.min(thumbWidth + left, this.getWidth()), (float)this.getHeight(), this.thumbPaint);
                this.setAlpha(1.0F);
            }
        }

        ViewPropertyAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
            // Clearing the listener before cancel keeps the cancelled animation from running an
            // end callback that would hide the bar.
            currentAnimator.setListener(null);
        }

        currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        // restart the hide timer after every draw
        Runnable hideRunnable = this.hideViewRunnable;
        if (hideRunnable != null) {
            this.getHandler().removeCallbacks(hideRunnable);
            this.getHandler().postDelayed(hideRunnable, this.hideDelay);
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int viewSize = this.vertical ? this.getHeight() : this.getWidth();
        // The maximum scroll is the part of the content that does not fit: 1000 px of content in a
        // 200 px bar gives 800, and content shorter than the bar gives 0.
        this.maxScrollPosition = Math.max(0, this.contentSize - viewSize);
        this.scrollPosition = Math.min(this.scrollPosition, this.maxScrollPosition);
        this.invalidate();
    }

    public final void setContentSize(int contentSize) {
        // Values below 1, including 0 and negatives, become 1.
        contentSize = Math.max(1, contentSize);
        if (this.contentSize != contentSize) {
            ViewPropertyAnimator currentAnimator = this.animator;
            if (currentAnimator != null) {
                currentAnimator.setListener(null);
            }

            this.contentSize = contentSize;
            int viewSize = this.vertical ? this.getHeight() : this.getWidth();
            this.maxScrollPosition = Math.max(0, this.contentSize - viewSize);
            this.scrollPosition = Math.min(this.scrollPosition, this.maxScrollPosition);
            this.setVisibility(View.VISIBLE);
            this.invalidate();
        }

    }

    public final void setScrollPosition(int position) {
        // Positions are clamped to the range 0 to maxScrollPosition before the comparison, so an
        // out-of-range value that clamps to the current position changes nothing.
        if (position < 0) {
            position = 0;
        } else {
            int maxPosition = this.maxScrollPosition;
            if (position > maxPosition) {
                position = maxPosition;
            }
        }

        if (this.scrollPosition != position) {
            ViewPropertyAnimator currentAnimator = this.animator;
            if (currentAnimator != null) {
                currentAnimator.setListener(null);
            }

            this.scrollPosition = position;
            this.setVisibility(View.VISIBLE);
            this.invalidate();
        }

    }

    public ScrollBarView(@NotNull Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs, 0);
        this.showDelay = (long)ctx.getResources().getInteger(2131427410);
        this.hideDelay = (long)ctx.getResources().getInteger(2131427409);
        this.thumbPaint = new Paint();
        this.contentSize = 100;
        this.maxScrollPosition = 100;
        this.vertical = true;
        this.thumbPaint.setStyle(Paint.Style.FILL);
        TypedArray a = ctx.obtainStyledAttributes(attrs, AttrIds.scrollBarViewAttrs, 0, 0);
        this.thumbPaint.setColor(a.getColor(3, ContextCompat.getColor(ctx, 2131100597)));
        // -1 means the attribute is not set
        Integer duration = a.getInteger(1, -1);
        if (duration == -1) {
            duration = null;
        }

        if (duration != null) {
            int showDuration = duration;
            this.showDelay = (long)showDuration;
        }

        duration = a.getInteger(0, -1);
        if (duration == -1) {
            duration = null;
        }

        if (duration != null) {
            int hideDuration = duration;
            this.hideDelay = (long)hideDuration;
        }

        // An orientation attribute of 0, or none at all, selects vertical; any other value selects
        // horizontal.
        this.vertical = a.getInteger(2, 0) == 0;
        this.hideViewRunnable = this.getHideViewRunnable();
        a.recycle();
    }
}
