/*
 * Runs from a banner's action button. It cancels the banner's pending delayed removal, removes the
 * banner at once, and then passes the id and the state's payload to one registered callback.
 */
package snackbar;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;

import java.util.Iterator;

public final class SnackbarTimeoutTask implements kotlin.jvm.functions.Function0 {

    public final Handler handler;
    public final SnackbarRemovalTask removalTask;
    public final SnackbarManager manager;
    public final long snackbarId;
    public final SnackbarManager.SnackbarState state;

    public SnackbarTimeoutTask(Handler handler,
                               SnackbarRemovalTask removalTask,
                               SnackbarManager manager,
                               long snackbarId,
                               SnackbarManager.SnackbarState state) {
        this.handler = handler;
        this.removalTask = removalTask;
        this.manager = manager;
        this.snackbarId = snackbarId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Cancelling first stops the posted removal from running a second time after the immediate
        // run below.
        handler.removeCallbacks(removalTask);
        removalTask.run();
        final SnackbarManager.SnackbarState state = this.state;
        // Only the most recently registered callback whose owner is started gets notified.
        Iterator iterator = manager.callbacks.descendingIterator();
        boolean result = false;
        Long id = snackbarId;
        // The loop stops at the first match; if no owner is at least STARTED, nobody is notified
        // but the banner is still removed. Example: with callbacks [A started, B stopped], B is
        // checked first from the tail and skipped, then A is notified.
        while (iterator.hasNext() && !result) {
            SnackbarManager.SnackbarCallback next = (SnackbarManager.SnackbarCallback) iterator.next();
            if (next.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                next.callback.invoke(id, state.payload);
                result = true;
            }
        }
        return Unit.INSTANCE;
    }
}
