/*
 * Stores the suspended progress of ChatInfoLoader.load; on resumption invokeSuspend records the
 * delivered value and calls load again with this object so it picks up at label.
 */
package app.loaders;

import app.coroutine.RequestContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessageComposeOriginalData", f = "MailFetchMessageComposeOriginalData.kt", l = {28, 34}, m = "makeFetch")
public final class ComposeOriginalFetchState extends ContinuationImpl {
	// L$0 and the RequestContext in L$1 survive the pause, and result holds the value or failure
	// to resume with.
	public Object L$0;
	public RequestContext L$1;
	public Object result;
	public int label;
	public final ChatInfoLoader this$0;
	public ComposeOriginalFetchState(ChatInfoLoader $outer, ContinuationImpl continuation) {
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
