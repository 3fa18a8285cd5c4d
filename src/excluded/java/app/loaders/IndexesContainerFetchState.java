/*
 * Carries ThreadLoader.load across suspension points, keeping its QueryReceiver and
 * RequestContext; invokeSuspend stores the incoming value and calls load with this object so it
 * resumes at label rather than starting over.
 */
package app.loaders;

import app.coroutine.RequestContext;

import core.database.QueryReceiver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessageIndexesContainer", f = "MailFetchMessageIndexesContainer.kt", l = {46, 69}, m = "makeFetch")
public final class IndexesContainerFetchState extends ContinuationImpl {
	// Both of these fields are load's locals, saved while paused and read back when it continues.
	public QueryReceiver L$0;
	public RequestContext L$1;
	public Object result;
	public int label;
	public final ThreadLoader this$0;
	public IndexesContainerFetchState(ThreadLoader $outer, ContinuationImpl continuation) {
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
