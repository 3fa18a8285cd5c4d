/*
 * Fades the scroll bar out. It detaches and cancels any running animation, then starts an
 * alpha-to-zero animation lasting showDelay with a hide listener and stores it in the view's
 * animator field.
 */
package app.presentation.ui;

import android.view.ViewPropertyAnimator;

import net.calrarex.mail.presentation.view.ScrollBarView;
import net.calrarex.mail.presentation.view.ScrollBarViewHideListener;

public final class ScrollBarFadeRunnable implements Runnable {
    public final ScrollBarView view;

    public ScrollBarFadeRunnable(ScrollBarView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ScrollBarView scrollBar = this.view;
        ViewPropertyAnimator current;
        if ((current = scrollBar.animator) != null) {
            // The listener is removed before cancelling, so the cancel does not trigger the old
            // listener's end callbacks.
            current.setListener(null);
        }

        current = scrollBar.animator;
        if (current != null) {
            current.cancel();
        }

        scrollBar.animator = scrollBar.animate().setDuration(scrollBar.showDelay).alpha(0.0F)
                .setListener(new ScrollBarViewHideListener(scrollBar));
    }
}
