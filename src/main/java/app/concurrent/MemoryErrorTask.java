package app.concurrent;

import app.di2.MemoryErrorHandler;

/**
 * Work an error handler hands to the main executor. Kind 1: after an OutOfMemoryError the
 * MemoryErrorHandler restarts the app, as the other fatal error handlers do on the main thread.
 */
public final class MemoryErrorTask implements Runnable {
    public final int kind;
    public final Object target;

    public MemoryErrorTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((MemoryErrorHandler) this.target).crashLogger.restart();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
