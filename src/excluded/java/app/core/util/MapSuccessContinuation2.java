package app.core.util;

import app.api.ApiResult;
import app.common.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
	c = "net.calrarex.mail.core.util.extension.ApiResponseExtensionKt$mapSuccess$3",
	f = "ApiResponseExtension.kt",
	l = {},
	m = "invokeSuspend"
)
public final class MapSuccessContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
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
		// Each call runs on a fresh instance made by create, so stored arguments are never shared
		// between calls.
		return ((MapSuccessContinuation2)create(argument, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
	}
	@Override
	public final Continuation create(Object argument, Continuation completion)
	{
		MapSuccessContinuation2 o = new MapSuccessContinuation2(2, completion);
		o.value = argument;
		return o;
	}
	@Override
	public final Object invokeSuspend(Object outcome)
	{
		// A failed outcome is rethrown. Otherwise the stored argument is returned as a successful
		// ApiResult without suspending.
		ResultChecks.throwOnFailure(outcome);
		Object o = value;
		return ApiResult.Companion.success(o);
	}
}
