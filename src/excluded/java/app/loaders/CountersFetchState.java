/*
 * Tracks MoveResolver.load across suspension; invokeSuspend stores the resumed value and sends
 * this object back into load so it continues from label.
 */
package app.loaders;

import app.coroutine.RequestContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessageCounters", f = "MailFetchMessageCounters.kt", l = {34, 55, 64}, m = "makeFetch")
public final class CountersFetchState extends ContinuationImpl {
	// L$0, the RequestContext L$1 and the List L$2 keep load's working values alive while it
	// waits.
	public Object L$0;
	public RequestContext L$1;
	public List L$2;
	public Object result;
	public int label;
	public final MoveResolver this$0;
	public CountersFetchState(MoveResolver $outer, ContinuationImpl continuation) {
		super(continuation);
		this$0 = $outer;

	}

	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		// Marks the state machine as resumed before re-entering it
		label |= Integer.MIN_VALUE;
		return this$0.load(null, null, null, this);
	}

}
