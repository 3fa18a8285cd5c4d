package app.ui.compat;

import android.view.ViewGroup;

import app.transition.ViewCallback;
import app.transition.ViewHelper;
import net.calrarex.mail.presentation.view.NotifyModifyView;

/**
 * Runnable that detaches the callback from the parent and then removes the view.
 */
public final class RemoveViewTask implements Runnable {

    public final ViewGroup parent;
    public final ViewCallback callback;
    public final NotifyModifyView view;

    public RemoveViewTask(ViewGroup parent, ViewCallback callback, NotifyModifyView view) {
        this.parent = parent;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void run() {
        ViewGroup parent = this.parent;
        // Detaching comes first, so the callback is already gone when removeView runs.
        ViewHelper.detach(parent, this.callback);
        parent.removeView(this.view);
    }
}
