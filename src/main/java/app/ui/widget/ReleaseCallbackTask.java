package app.ui.widget;

/**
 * Runs and clears the pending callback once the animator has no running animations.
 */
public final class ReleaseCallbackTask implements Runnable {
    public ReleaseCallbackTask(CallbackItemAnimator owner) {
        this.owner = owner;
    }

    public final CallbackItemAnimator owner;

    @Override
    public void run() {
        if (!owner.isRunning()) {
            if (owner.pendingCallback != null) {
                owner.pendingCallback.invoke();
            }
            // Clearing after the call lets each callback run at most once.
            owner.pendingCallback = null;
        }
    }
}
