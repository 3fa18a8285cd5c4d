/*
 * Suspension frame for IntentionActor.deliverIntention. It keeps the resumed result, a label word
 * and the message being handled, and on resumption it calls deliverIntention again with itself as
 * the continuation.
 */
package app.intention;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.intention.IntentionActor", f = "IntentionActor.kt", l = {46, 46}, m = "handle")
public final class HandleContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public IntentionActorMessage message;
	public final IntentionActor owner;

	public HandleContinuation(IntentionActor owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks a resumption, and the low bits keep the suspension point.
		this.label |= Integer.MIN_VALUE;
		return this.owner.deliverIntention(null, this);
	}
}
