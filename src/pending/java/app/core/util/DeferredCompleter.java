package app.core.util;

import app.common.Result;
import app.common.Unit;

import app.coroutine.CancellableContinuation;

import app.functions.Function1;

public final class DeferredCompleter implements Function1
{
	public final CancellableContinuation continuation;
	public DeferredCompleter(CancellableContinuation continuation) {
		this.continuation = continuation;
	}
	@Override
    public final Object invoke(Object value)
    {
        // Resumes at most once. Calls after completion or cancellation are ignored.
        if(!continuation.isCompleted())
            continuation.resumeWith(new Result<>(value));
        return Unit.INSTANCE;
    }
}
