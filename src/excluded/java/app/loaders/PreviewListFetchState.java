/*
 * Lets MessageListLoader.load pause and pick up again: invokeSuspend saves the value the awaited
 * call resumed with and calls load again with this object.
 */
package app.loaders;

import app.coroutine.RequestContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessagePreviewList", f = "MailFetchMessagePreviewList.kt", l = {35, 39}, m = "makeFetch")
public final class PreviewListFetchState extends ContinuationImpl {
	// Untyped local and RequestContext of load, preserved across suspension.
	public Object L$0;
	public RequestContext L$1;
	// Resumed value or failure for load to consume.
	public Object result;
	public int label;
	public final MessageListLoader this$0;
	public PreviewListFetchState(MessageListLoader $outer, ContinuationImpl continuation) {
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
