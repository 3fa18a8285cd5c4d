/*
 * Runnable that holds a kind code and an untyped target, and run casts the target according to the
 * kind. The target passed at construction must therefore match its kind, or run throws
 * ClassCastException. Setting the flag is repeatable: running the task twice leaves it true.
 */
package app.mail.list;

import app.messagelist.BindItemAction;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposeTask implements Runnable {
    public final int kind;
    public final Object target;

    public DisposeTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 runs the bound action, any other kind raises the flag.
        switch (kind) {
            case 0:
                {
                    ((BindItemAction) target).invoke();
                    return;
                }
            default:
                ((AtomicBoolean) target).set(true);
                return;
        }
    }
}
