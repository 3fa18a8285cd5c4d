/*
 * Holds only the resumed value and the step for MessagePositionLoader.load; invokeSuspend stores
 * the value and re-enters load with this object.
 */
package app.loaders;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessageFlags", f = "MailFetchMessageFlags.kt", l = 24, m = "makeFetch")
public final class FlagsFetchState extends ContinuationImpl {
	/**
	 * Success value or failure delivered by the call load awaited.
	 */
	public Object result;
	public int label;
	public final MessagePositionLoader this$0;
	public FlagsFetchState(MessagePositionLoader $outer, ContinuationImpl continuation) {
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
