/*
 * Takes one banner off the screen. It starts the Fade on the container, removes the banner view
 * and drops its state from the manager's queue. It runs either after the delay posted by
 * showSnackbar or directly from SnackbarTimeoutTask.
 */
package snackbar;

import app.presentation.ui.MessageBannerView;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import android.view.ViewGroup;

public final class SnackbarRemovalTask implements Runnable {

    public final ViewGroup container;
    public final Fade transition;
    public final MessageBannerView view;
    public final SnackbarManager manager;
    public final SnackbarManager.SnackbarState state;

    public SnackbarRemovalTask(ViewGroup container,
                               Fade transition,
                               MessageBannerView view,
                               SnackbarManager manager,
                               SnackbarManager.SnackbarState state) {
        this.container = container;
        this.transition = transition;
        this.view = view;
        this.manager = manager;
        this.state = state;
    }

    @Override
    public final void run() {
        // The transition has to begin before removeView so that the removal is animated as a
        // fade-out.
        TransitionManager.beginDelayedTransition(container, transition);
        container.removeView(view);
        manager.queue.remove(state);
    }
}
