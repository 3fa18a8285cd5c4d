/*
 * Receives a mutable map of jobs keyed by account id. For each account in flagsByAccount with any
 * of bits 1, 2, 4 or 8 set, it starts a PrefetchMailboxCoroutine with async in the prefetcher's
 * scope and stores the resulting Deferred under that id. create copies the captured values and
 * puts the map argument into the map field, which invokeSuspend then reads. The body itself never
 * suspends.
 */
package app.mailbox.prefetch;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.prefetcher.DataAccountMailboxPrefetcher$findAndPrefetchMailboxes$2", f = "DataAccountMailboxPrefetcher.kt", l = {}, m = "invokeSuspend")
public final class FindAndPrefetchMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final Map<Long, Integer> flagsByAccount;
	public Object map;
	public final DataAccountMailboxPrefetcher prefetcher;

	public FindAndPrefetchMapCoroutine(Map<Long, Integer> flagsByAccount, DataAccountMailboxPrefetcher prefetcher, kotlin.coroutines.Continuation<? super FindAndPrefetchMapCoroutine> completion)
	{
		super(2, (kotlin.coroutines.Continuation) completion);
		this.flagsByAccount = flagsByAccount;
		this.prefetcher = prefetcher;
	}

	@Override
	public final Object invoke(Object value, Object completion)
	{
		Map jobs = (Map) value;
		FindAndPrefetchMapCoroutine task = (FindAndPrefetchMapCoroutine) create(jobs, (kotlin.coroutines.Continuation) completion);
		return task.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
	{
		FindAndPrefetchMapCoroutine task = new FindAndPrefetchMapCoroutine(this.flagsByAccount, this.prefetcher, completion);
		// The map passed to invoke reaches the body only through this field.
		task.map = value;
		return task;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		ResultKt.throwOnFailure(result);
		Map jobs = (Map) this.map;

		for (Map.Entry<Long, Integer> entry : this.flagsByAccount.entrySet())
		{
			long accountId = ((Number) entry.getKey()).longValue();
			int flags = ((Number) entry.getValue()).intValue();
			// Bits: 1 preload, 2 dynamic, 4 static, 8 request, 16 local search history
			if ((flags & 5) > 0 || (flags & 14) > 0)
			{
				Long key = accountId;
				boolean preload = (flags & 1) > 0;
				boolean dynamic = (flags & 2) > 0;
				boolean staticDb = (flags & 4) > 0;
				boolean request = (flags & 8) > 0;
				boolean searchHistory = (flags & 16) > 0;
				DataAccountMailboxPrefetcher owner = this.prefetcher;
				PrefetchMailboxCoroutine task = new PrefetchMailboxCoroutine(accountId, preload, dynamic, staticDb, request, searchHistory, owner, null);
				// put replaces any job already stored for this account. CoroutineStart.DEFAULT
				// schedules the task immediately, without waiting for the caller.
				jobs.put(key, BuildersKt.async(owner.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task));
			}
		}

		return Unit.INSTANCE;
	}
}
