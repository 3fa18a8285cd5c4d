/*
 * Takes the job map keyed by account id, then removes and returns the entry for accountId. Each
 * stored entry is therefore handed out at most once, and the result is null when the account has
 * none. invoke makes a fresh copy through create, which stores the map argument in the map field
 * before the body runs.
 */
package app.mailbox.prefetch;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.prefetcher.DataAccountMailboxPrefetcher$getPrefetch$2", f = "DataAccountMailboxPrefetcher.kt", l = {}, m = "invokeSuspend")
public final class GetPrefetchMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final long accountId;
	public Object map;

	public GetPrefetchMapCoroutine(long accountId, kotlin.coroutines.Continuation<? super GetPrefetchMapCoroutine> completion)
	{
		super(2, (kotlin.coroutines.Continuation) completion);
		this.accountId = accountId;
	}

	@Override
	public final Object invoke(Object value, Object completion)
	{
		Map jobs = (Map) value;
		GetPrefetchMapCoroutine task = (GetPrefetchMapCoroutine) create(jobs, (kotlin.coroutines.Continuation) completion);
		return task.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
	{
		GetPrefetchMapCoroutine task = new GetPrefetchMapCoroutine(this.accountId, completion);
		task.map = value;
		return task;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		ResultKt.throwOnFailure(result);
		Map jobs = (Map) this.map;
		// accountId boxes to Long, so it matches keys stored as Long; a boxed Integer key would
		// never match.
		return jobs.remove(this.accountId);
	}
}
