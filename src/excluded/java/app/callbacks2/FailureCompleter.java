/*
 * g casts its argument to Throwable, hands it to p on the wrapped ObservableDeferred and returns
 * z_2.a. A non-Throwable argument throws ClassCastException.
 */
package app.callbacks2;

import app.common.z_2;
import app.functions.l_2;
import s5.m_2;

public final class FailureCompleter extends m_2 implements l_2 {
    public final ObservableDeferred<Object> continuation;

    public FailureCompleter(ObservableDeferred<Object> observableDeferred) {
        super(1);
        this.continuation = observableDeferred;
    }

    @Override
    public final Object g(Object cause) {
        this.continuation.p((Throwable) cause);
        return z_2.a;
    }
}
