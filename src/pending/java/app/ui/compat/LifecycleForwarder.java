package app.ui.compat;

import app.continuations.PopupDismissContinuation;

// Lifecycle forwarder
public final class LifecycleForwarder implements androidx.lifecycle.v_2 {
    public final PopupDismissContinuation callback;
    public LifecycleForwarder(PopupDismissContinuation cb) {
        this.callback = cb;
    }
    /**
     * Forwards every lifecycle event to the callback unchanged; the owner argument is not used.
     */
    @Override
    public final void f(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.n_2.a_2 event) {
        callback.invoke(event);
    }
}
