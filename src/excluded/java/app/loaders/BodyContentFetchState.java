/*
 * Keeps the paused state of ChatSettingsLoader.load; invokeSuspend stores the resumed value and
 * passes this same object back to load so it continues where it stopped.
 */
package app.loaders;

import app.coroutine.RequestContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessageBodyContentData", f = "MailFetchMessageBodyContentData.kt", l = {27, 31, 35}, m = "makeFetch")
public final class BodyContentFetchState extends ContinuationImpl {
	// L$0, L$1 and J$0 hold load's locals while it is paused, and label names the step to resume
	// at.
	public Object L$0;
	public RequestContext L$1;
	public long J$0;
	public Object result;
	public int label;
	public final ChatSettingsLoader this$0;
	public BodyContentFetchState(ChatSettingsLoader $outer, ContinuationImpl continuation) {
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
