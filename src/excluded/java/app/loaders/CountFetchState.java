/*
 * Holds the paused state of ServerTimeLoader.load; no locals are saved, only result and label, and
 * invokeSuspend re-enters load with this object once the awaited call resumes.
 */
package app.loaders;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessageCount", f = "MailFetchMessageCount.kt", l = 28, m = "makeFetch")
public final class CountFetchState extends ContinuationImpl {
	/**
	 * Whatever the awaited call resumed with, either a success value or a failure.
	 */
	public Object result;
	public int label;
	public final ServerTimeLoader this$0;
	public CountFetchState(ServerTimeLoader $outer, ContinuationImpl continuation) {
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
