/*
 * Runnable that, for kind 0, casts its target to FadeController and runs update again;
 * FadeController holds one such instance pointing to itself.
 */
package app.message.read;

/**
 * Kind 0 refreshes a FadeController.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any other kind does nothing.
        switch (this.kind) {
            case 0:
                ((FadeController) this.target).update();
                return;
        }
    }
}
