package animation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows or hides a view, fading it over the platform's short animation time when animate is set,
 * and calls onEnd, if given, once the view has reached its state. A hidden view is GONE.
 */
public final class VisibilityAnimator {

    /**
     * mask is the default-argument mask of the callers' compiled form; onEnd is null where they
     * leave it out.
     */
    public static void setVisibleAnimated(boolean animate, final View view, boolean visible, final Function0<Unit> onEnd, int mask) {
        view.animate().cancel();
        if (!animate) {
            view.setAlpha(1.0F);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (onEnd != null) {
                onEnd.invoke();
            }
            return;
        }
        long duration = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0.0F);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1.0F).setDuration(duration).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (onEnd != null) {
                        onEnd.invoke();
                    }
                }
            });
        } else {
            view.animate().alpha(0.0F).setDuration(duration).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                    view.setAlpha(1.0F);
                    if (onEnd != null) {
                        onEnd.invoke();
                    }
                }
            });
        }
    }
}
