/*
 * End action for a fade-out in ViewUtils.setVisibilityAnimated. It hides the view as GONE or
 * INVISIBLE, then resets alpha to 1 so that a later plain visibility change shows the view opaque,
 * and finally invokes the optional callback.
 */
package app.ui.widget;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FadeOutEndTask implements Runnable {
    public FadeOutEndTask(View view, boolean isGone, Function0 function) {
        this.view = view;
        this.gone = isGone;
        this.endAction = function;
    }

    public final View view;
    public final boolean gone;
    public final Function0 endAction;

    @Override
    public void run() {
        if (!gone) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        view.setAlpha(1.0f);
        if (endAction != null) {
            endAction.invoke();
        }
    }
}
