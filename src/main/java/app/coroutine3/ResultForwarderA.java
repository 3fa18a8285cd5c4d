/*
 * Callback that hands a kotlin.Result to a waiting CancellableContinuation, resuming it with
 * either a value or an exception.
 */
package app.coroutine3;

import app.common.ResultBoxingKt;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.functions.Function1;

public final class ResultForwarderA implements Function1 {
    public final CancellableContinuation continuation;

    public ResultForwarderA(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        CancellableContinuation cancellableContinuation = this.continuation;
        // Skips the resume once the continuation is cancelled or already resumed; a second resume
        // would otherwise throw.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(result);
        }
        return Unit.INSTANCE;
    }
}
