/*
 * Carries the saved state of the suspending TaskExtensionKt.awaitResult. On resume it records the
 * outcome, sets the sign bit of flags and re-enters awaitResult with itself as the continuation.
 */
package app.core.util;

import app.common.Result;
import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;
import app.coroutines.impl.DebugMetadata;
import app.coroutines.intrinsics.SuspendMarker;

@DebugMetadata(
	c = "net.calrarex.mail.core.util.extension.TaskExtensionKt",
	f = "TaskExtension.kt",
	l = {26},
	m = "awaitResult"
)
public final class AwaitResultContinuation<T> extends ContinuationImpl {
	public int flags;
	public Object result;

	public AwaitResultContinuation()
	{
		super(null);
		throw null;
	}
	public AwaitResultContinuation(Continuation completion)
	{
		super(completion);	
	}
	@Override
	public final Object invokeSuspend(Object outcome)
	{
		this.result = outcome;
		this.flags |= Integer.MIN_VALUE;
		Object o = TaskExtensionKt.awaitResult(null, this);
		// The suspension marker is passed through unchanged so the caller keeps waiting; any other
		// value is wrapped in a Result.
		return o == SuspendMarker.COROUTINE_SUSPENDED? o: new Result<>(o);
	}
}
