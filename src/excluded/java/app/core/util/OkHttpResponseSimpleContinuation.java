/*
 * Carries the saved state of the suspending ApiResponseExtensionKt.fromOkHttpResponseSimple, with
 * companion holding an ApiResult.Companion. invokeSuspend keeps the resume outcome in result, sets
 * the sign bit of flags and re-enters fromOkHttpResponseSimple, passing null for three arguments
 * and itself as the continuation.
 */
package app.core.util;

import app.api.ApiResult;
import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;
import app.coroutines.impl.DebugMetadata;

@DebugMetadata(
	c = "net.calrarex.mail.core.util.extension.ApiResponseExtensionKt",
	f = "ApiResponseExtension.kt",
	l = {70},
	m = "fromOkHttpResponse"
)
public final class OkHttpResponseSimpleContinuation<E> extends ContinuationImpl {
	public Object result;
	public int flags;
	public ApiResult.Companion companion;

	public OkHttpResponseSimpleContinuation()
	{
		super(null);
		throw null;
	}
	public OkHttpResponseSimpleContinuation(Continuation completion)
	{
		super(completion);	
	}
	@Override
	public final Object invokeSuspend(Object outcome)
	{
		this.result = outcome;
		this.flags |= Integer.MIN_VALUE;
		return ApiResponseExtensionKt.fromOkHttpResponseSimple(null, null,
			null, this);
	}
}
