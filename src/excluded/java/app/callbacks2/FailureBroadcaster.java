/*
 * g casts its argument to Throwable, calls g with it on every listener of the wrapped
 * ObservableDeferred in iteration order, and returns z_2.a.
 */
package app.callbacks2;

import app.common.z_2;
import app.functions.l_2;
import s5.m_2;

import java.util.Iterator;

public final class FailureBroadcaster extends m_2 implements l_2 {
    public final ObservableDeferred<Object> deferred;

    public FailureBroadcaster(ObservableDeferred<Object> observableDeferred) {
        super(1);
        this.deferred = observableDeferred;
    }

    @Override
    public final Object g(Object argument) {
        Throwable cause = (Throwable) argument;
        Iterator it = this.deferred.listeners.iterator();
        // A listener that throws ends the loop, so later listeners are not called.
        while (it.hasNext()) {
            ((l_2) it.next()).g(cause);
        }
        return z_2.a;
    }
}
