/*
 * Stores the paused progress of MessageDetailLoader.load; invokeSuspend keeps the resumed value
 * and re-enters load with this object.
 */
package app.loaders;

import app.coroutine.RequestContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessage", f = "MailFetchMessage.kt", l = {27, 32}, m = "makeFetch")
public final class MessageFetchState extends ContinuationImpl {
	// L$0 and the RequestContext in L$1 hold load's locals until it continues, and label marks the
	// step to resume.
	public Object L$0;
	public RequestContext L$1;
	public Object result;
	public int label;
	public final MessageDetailLoader this$0;
	public MessageFetchState(MessageDetailLoader $outer, ContinuationImpl continuation) {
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
