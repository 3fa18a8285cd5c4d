/*
 * Function that resumes a cancellable continuation with whatever value it receives, unless the
 * continuation has already completed.
 */
package app.core.util;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.functions.Function1;

public final class DeferredCompleter implements Function1
{
	public final CancellableContinuation continuation;
	public DeferredCompleter(CancellableContinuation continuation) {
		this.continuation = continuation;
	}
	@Override
    public final Object invoke(Object value)
    {
        // The check keeps a late call from resuming a continuation that was already completed or
        // cancelled.
        if(!continuation.isCompleted())
            continuation.resumeWith(value);
        return Unit.INSTANCE;
    }
}
