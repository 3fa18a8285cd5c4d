/*
 * Carries ChatMembersLoader.load through its pauses: invokeSuspend saves the value the awaited
 * call resumed with and re-enters load with this object instead of a new one.
 */
package app.loaders;

import app.coroutine.RequestContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessageBody", f = "MailFetchMessageBody.kt", l = {27, 31, 35}, m = "makeFetch")
public final class BodyFetchState extends ContinuationImpl {
	// L$0, L$1 and J$0 preserve load's locals between steps.
	public Object L$0;
	public RequestContext L$1;
	public long J$0;
	public Object result;
	public int label;
	public final ChatMembersLoader this$0;
	public BodyFetchState(ChatMembersLoader $outer, ContinuationImpl continuation) {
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
