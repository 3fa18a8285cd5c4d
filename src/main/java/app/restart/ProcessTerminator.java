/*
 * Stops the whole JVM with exit status 0; terminate never returns normally.
 */
package app.restart;

import lifecycle.Terminable;

public final class ProcessTerminator implements Terminable {
    @Override // lifecycle.Terminable
    public final void terminate() {
        Runtime.getRuntime().exit(0);
    }
}
