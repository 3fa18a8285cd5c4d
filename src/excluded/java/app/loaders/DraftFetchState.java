/*
 * Saves the paused state of MessageDetailLoader2.load; invokeSuspend records the resumed value and
 * re-enters load with this object.
 */
package app.loaders;

import app.coroutine.RequestContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessageDraft", f = "MailFetchMessageDraft.kt", l = {35, 40, 48}, m = "makeFetch")
public final class DraftFetchState extends ContinuationImpl {
	// L$0, L$1, the RequestContext L$2 and the long J$0 carry load's locals across suspension, and
	// label says where to continue.
	public Object L$0;
	public Object L$1;
	public RequestContext L$2;
	public long J$0;
	public Object result;
	public int label;
	public final MessageDetailLoader2 this$0;
	public DraftFetchState(MessageDetailLoader2 $outer, ContinuationImpl continuation) {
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
