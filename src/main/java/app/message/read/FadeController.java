/*
 * Shows and hides a layout by animating its alpha over at most 250 ms, driven by scroll changes
 * and a visibility condition. update works out whether the layout should be shown. It starts a
 * fade-in or fade-out only when that target differs from targetVisible, and it cancels any running
 * animator first. A fade-out ends with the layout set to GONE through HideOnAnimationEndListener,
 * while a fade-in sets it VISIBLE before animating. Scroll listeners feed scrollDelta and
 * lastScrollY, and updateRunnable lets update be run as a Runnable.
 */
package app.message.read;

import android.animation.ValueAnimator;
import android.util.Size;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.async.Clock;
import app.flow.chunk.BooleanUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FadeController {
    public final ConstraintLayout layout;
    /**
     * When set, update hides the layout once 250 ms or more have passed since this time.
     */
    public Long lastShownTime;
    public int lastScrollY;
    /**
     * Scroll distance in pixels added up by scroll listeners; a value above 2 allows the layout to
     * be shown.
     */
    public int scrollDelta;
    public boolean shown;
    public boolean visible;
    public final ValueProvider view;
    public final VisibilityCondition visibility;
    /**
     * Last target chosen by update; it is null before the first call, so the first call always
     * starts an animation.
     */
    public Boolean targetVisible;
    public ValueAnimator animator;
    public Size size = new Size(0, 0);
    public final DeferredRunnable updateRunnable = new DeferredRunnable(0, this);

    public FadeController(ConstraintLayout constraintLayout, ValueProvider valueProvider, VisibilityCondition visibilityCondition) {
        this.layout = constraintLayout;
        this.view = valueProvider;
        this.visibility = visibilityCondition;
    }

    public final void update() {
        // The fragment sets the wanted visibility as visible before it calls update.
        this.shown = this.visible;
        this.view.invoke();
        boolean zInvoke = (Boolean) this.visibility.invoke();
        Long l = this.lastShownTime;
        // True only when lastShownTime is set and at least 250 ms have passed; a null time gives
        // false.
        Boolean boolMap = l != null ? Boolean.valueOf(Clock.nowMillis() - l.longValue() >= 250L) : null;
        boolean zOrFalse = BooleanUtils.orFalse(boolMap);
        View view = this.layout;
        // Shown only after scrolling more than two pixels or when the condition no longer holds.
        if (this.shown && !zOrFalse && (this.scrollDelta > 2 || !zInvoke)) {
            if (!Intrinsics.areEqual(this.targetVisible, Boolean.TRUE)) {
                this.targetVisible = Boolean.TRUE;
                ValueAnimator valueAnimator = this.animator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                }
                view.setVisibility(View.VISIBLE);
                float alpha = view.getAlpha();
                ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, 100);
                // The duration scales with the alpha still to gain: from alpha 0.4 the fade-in
                // takes (1 - 0.4) * 250 = 150 ms, and from 1.0 it takes 0 ms.
                valueAnimatorOfInt.setDuration((long) ((1 - alpha) * 250L));
                valueAnimatorOfInt.addUpdateListener(new FadeInUpdateListener(this, alpha, 1.0f - alpha));
                valueAnimatorOfInt.start();
                this.animator = valueAnimatorOfInt;
                return;
            }
            return;
        }
        // The layout is already hiding or hidden, so a running fade-out is left alone.
        if (Intrinsics.areEqual(this.targetVisible, Boolean.FALSE)) {
            return;
        }
        this.targetVisible = Boolean.FALSE;
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        float alpha2 = view.getAlpha();
        ValueAnimator valueAnimatorOfInt2 = ValueAnimator.ofInt(0, 100);
        // This comes to alpha * 250 ms: from alpha 0.6 the fade-out takes 150 ms, and the listener
        // brings the alpha from 0.6 down to 0.
        valueAnimatorOfInt2.setDuration((long) ((1 - (1.0f - alpha2)) * 250L));
        valueAnimatorOfInt2.addUpdateListener(new AlphaUpdateListener(this, alpha2, alpha2));
        valueAnimatorOfInt2.addListener(new HideOnAnimationEndListener(this));
        valueAnimatorOfInt2.start();
        this.animator = valueAnimatorOfInt2;
    }
}
