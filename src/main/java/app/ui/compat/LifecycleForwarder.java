/*
 * Lifecycle observer that forwards every lifecycle event to the PopupDismissContinuation. The
 * owner is ignored.
 */
package app.ui.compat;

import app.continuations.PopupDismissContinuation;

// Lifecycle forwarder
public final class LifecycleForwarder implements androidx.lifecycle.LifecycleEventObserver {
    public final PopupDismissContinuation callback;
    public LifecycleForwarder(PopupDismissContinuation cb) {
        this.callback = cb;
    }
    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        // Every event is forwarded, so the continuation itself must pick the ones it acts on.
        callback.invoke(event);
    }
}
