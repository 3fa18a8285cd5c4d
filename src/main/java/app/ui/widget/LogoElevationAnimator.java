/*
 * Animates a LogoActionBarView's elevation between zero and targetElevation so that it follows the
 * showing predicate. updateElevation starts a 100 ms animation when the wanted state differs from
 * the current elevation or an animation is already in flight. ElevationAnimatorListener reports
 * each show or hide to listener. The object registers itself on the given lifecycle, and onPause
 * jumps any running animation to its end.
 */
package app.ui.widget;

import android.animation.ObjectAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.functions.Function0;

import net.calrarex.mail.presentation.view.actionbar.LogoActionBarView;

public final class LogoElevationAnimator implements DefaultLifecycleObserver {
    @NonNull
    public final LogoActionBarView view;
    public final float targetElevation;
    @NonNull
    public final ElevationCallback listener;
    @NonNull
    public final Function0<Boolean> showing;
    /**
     * Latest animation started by updateElevation; null before the first call and after onPause.
     */
    @Nullable
    public ObjectAnimator animator;

    public LogoElevationAnimator(@NonNull LifecycleRegistry lifecycleOwner, @NonNull LogoActionBarView view, float targetElevation, @NonNull ElevationCallback listener, @NonNull Function0<Boolean> shouldShow) {
        this.view = view;
        this.targetElevation = targetElevation;
        this.listener = listener;
        this.showing = shouldShow;
        lifecycleOwner.addObserver(this);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    public void updateElevation() {
        Function0<Boolean> showState = showing;
        boolean shouldShow = showState.invoke();
        // Nothing to do when the elevation already matches and no animation is running
        boolean unchanged = shouldShow == view.getElevation() > 0.0f;
        // This reads as shouldShow == (elevation > 0), because > binds tighter than ==. A started
        // animation still forces a restart: for example, showing while the elevation is nonzero
        // but falling toward 0 re-aims the animation at targetElevation.
        if (unchanged) {
            ObjectAnimator running = animator;
            if (running == null || !running.isStarted()) {
                return;
            }
        }
        ObjectAnimator previous = animator;
        if (previous != null) {
            // Cancelling leaves the elevation where it stopped, and the new animation starts from
            // that value.
            previous.cancel();
        }
        float elevation = view.getElevation();
        // showing is invoked a second time here rather than reusing shouldShow.
        final float endElevation = showState.invoke().booleanValue() ? targetElevation : 0.0f;
        ObjectAnimator newAnimator = ObjectAnimator.ofFloat(view, "elevation", elevation, endElevation);
        newAnimator.addListener(new ElevationAnimatorListener(endElevation, this));
        newAnimator.setDuration(100L);
        newAnimator.start();
        animator = newAnimator;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        ObjectAnimator objectAnimator = animator;
        if (objectAnimator != null) {
            // end() sets the final elevation and fires the end callback, so a pending hide is
            // still reported.
            objectAnimator.end();
        }
        animator = null;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    public abstract static class ElevationCallback {
        public abstract void onShow(LogoActionBarView logoActionBarView);

        public abstract void onHide(LogoActionBarView logoActionBarView);
    }
}
