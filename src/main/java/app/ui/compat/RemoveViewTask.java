package app.ui.compat;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import net.calrarex.mail.presentation.view.NotifyModifyView;

/**
 * Runnable that begins the transition on the parent and then removes the view.
 */
public final class RemoveViewTask implements Runnable {

    public final ViewGroup parent;
    public final Transition callback;
    public final NotifyModifyView view;

    public RemoveViewTask(ViewGroup parent, Transition callback, NotifyModifyView view) {
        this.parent = parent;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void run() {
        ViewGroup parent = this.parent;
        // The transition begins first, so the removal runs inside it.
        TransitionManager.beginDelayedTransition(parent, this.callback);
        parent.removeView(this.view);
    }
}
