/*
 * Ties one SnackbarCallback to a lifecycle. When the observed owner reports ON_DESTROY, the
 * callback is taken out of the manager's callbacks deque, so later button timeouts can no longer
 * notify it.
 */
package snackbar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SnackbarLifecycleObserver implements LifecycleEventObserver {

    public final SnackbarManager manager;
    public final SnackbarManager.SnackbarCallback callback;

    public SnackbarLifecycleObserver(SnackbarManager manager,
                                     SnackbarManager.SnackbarCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Other events leave the deque unchanged; ArrayDeque.remove drops only the first entry
        // that is equal by owner and dispatcher.
        if (event == Lifecycle.Event.ON_DESTROY) {
            manager.callbacks.remove(callback);
        }
    }
}
