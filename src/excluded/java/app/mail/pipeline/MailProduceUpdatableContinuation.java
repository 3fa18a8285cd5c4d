/*
 * Resumes a suspended fetchAndCombine for a ResultStage. It records the delivered result, sets the
 * label's sign bit to mark resumption, and calls the static ResultStage.fetchAndCombine again with
 * the owner and this continuation.
 */
package app.mail.pipeline;

import app.mail.MessageDraftData;
import app.updatable.StateFactory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.produce.MailProduceUpdatable", f = "MailProduceUpdatable.kt", l = 30, m = "makeRead$suspendImpl")
public final class MailProduceUpdatableContinuation<P, W, R> extends ContinuationImpl {
	public int label;
	/**
	 * These slots are typed for a stage, a draft and a state factory and live on this object
	 * across a suspension.
	 */
	public ResultStage L$0;
	public MessageDraftData L$1;
	public StateFactory L$2;
	public Object result;
	public final ResultStage<P, W, R> owner;

	public MailProduceUpdatableContinuation(ResultStage owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return ResultStage.fetchAndCombine(this.owner, null, null, null, null, this);
	}
}
