/*
 * Touch callback that drives the fade controller of a MessageDetailFragment. A press records the
 * time and schedules an update after 250 ms; a release or cancel clears the time, cancels that
 * pending update, runs one update at once and zeroes the scroll delta. Other actions, or a missing
 * controller, change nothing, and the result is always kotlin.Unit.
 */
package app.message.read;

import android.view.MotionEvent;

import app.async.Clock;

public final class TouchEventHandler implements kotlin.jvm.functions.Function1 {
    public final MessageDetailFragment fragment;

    public TouchEventHandler(MessageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        int action = ((MotionEvent) input).getAction();
        MessageDetailFragment messageDetailFragment = this.fragment;
        // 0 is MotionEvent.ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL; the raw getAction value
        // is compared, so pointer events carrying index bits match none of them.
        if (action != 0) {
            if (action == 1 || action == 3) {
                FadeController fadeController = messageDetailFragment.swipeGestureHelper;
                // lastShownTime acts as the running flag: an up without a prior down does nothing,
                // and a second down while it is set does not restart the timer.
                if (fadeController != null && fadeController.lastShownTime != null) {
                    fadeController.lastShownTime = null;
                    fadeController.layout.removeCallbacks(fadeController.updateRunnable);
                    fadeController.update();
                    fadeController.scrollDelta = 0;
                }
            }
        } else {
            FadeController fadeController = messageDetailFragment.swipeGestureHelper;
            if (fadeController != null && fadeController.lastShownTime == null) {
                fadeController.lastShownTime = Clock.nowMillis();
                fadeController.layout.postDelayed(fadeController.updateRunnable, 250L);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
