/*
 * Remembers where MessageMapLoader.load paused and resumes it by calling load again with this
 * object after storing the incoming value.
 */
package app.loaders;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessageDataNoBody", f = "MailFetchMessageDataNoBody.kt", l = {29, 36}, m = "makeFetch")
public final class DataNoBodyFetchState extends ContinuationImpl {
	// Two untyped locals of load are kept here across the pause.
	public Object L$0;
	public Object L$1;
	public Object result;
	// Step of load to continue from, plus the resumed flag bit.
	public int label;
	public final MessageMapLoader this$0;
	public DataNoBodyFetchState(MessageMapLoader $outer, ContinuationImpl continuation) {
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
