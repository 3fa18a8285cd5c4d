/*
 * A suspend lambda that returns its one argument wrapped as a successful ApiResult. invoke first
 * calls create, which builds a new instance and stores the argument in value. It then runs
 * invokeSuspend on that new instance with Unit, and the resume outcome is checked before value is
 * wrapped.
 */
package app.core.util;

import app.api.ApiResult;
import app.common.ResultChecks;
import app.common.Unit;
import app.coroutines.Continuation;
import app.coroutines.impl.DebugMetadata;
import app.coroutines.impl.SuspendLambda;

import app.functions.Function2;

@DebugMetadata(
	c = "net.calrarex.mail.core.util.extension.ApiResponseExtensionKt$mapSuccess$3",
	f = "ApiResponseExtension.kt",
	l = {},
	m = "invokeSuspend"
)
public final class MapSuccessContinuation2 extends SuspendLambda implements Function2 {
	public Object value;

	public MapSuccessContinuation2()
	{
		super(0, null);
		throw null;
	}
	public MapSuccessContinuation2(int arity, Continuation completion)
	{
		super(arity, completion);	
	}
	@Override
	public final Object invoke(Object argument, Object completion)
	{
		// Each call works on its own fresh copy, so value is never shared between invocations of
		// this object.
		return ((MapSuccessContinuation2)create((Continuation)completion, argument)).invokeSuspend(Unit.INSTANCE);
	}
	@Override
	public final Continuation create(Continuation completion, Object argument)
	{
		MapSuccessContinuation2 o = new MapSuccessContinuation2(2, completion);
		o.value = argument;
		return o;
	}
	@Override
	public final Object invokeSuspend(Object outcome)
	{
		ResultChecks.throwOnFailure(outcome);
		Object o = value;
		return ApiResult.Companion.success(o);
	}
}
