/*
 * A Runnable that scrolls a LockableNestedScrollView vertically to targetY through
 * scrollToUnlocked, keeping whatever horizontal offset the view has at the moment it runs.
 */
package app.compose;

import net.calrarex.mail.presentation.view.LockableNestedScrollView;

public final class ScrollRunnable implements Runnable {
    public final LockableNestedScrollView scrollView;
    public final int targetY;

    public ScrollRunnable(LockableNestedScrollView lockableNestedScrollView, int i) {
        this.scrollView = lockableNestedScrollView;
        this.targetY = i;
    }

    @Override
    public final void run() {
        this.scrollView.scrollToUnlocked(this.scrollView.getScrollX(), this.targetY);
    }
}
