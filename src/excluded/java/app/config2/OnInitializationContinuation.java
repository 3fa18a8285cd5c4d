/*
 * Suspension frame for ConfigActor.loadInScope. It keeps the last resumed result, a label word and
 * a saved Function1 between suspensions, and on resumption it calls loadInScope again with itself
 * as the continuation.
 */
package app.config2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "net.calrarex.mail.data.mail.cache.config.MailCacheConfig", f = "MailCacheConfig.kt", l = 71, m = "onInitialization")
public final class OnInitializationContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public Function1 state;
	public final ConfigActor owner;

	public OnInitializationContinuation(ConfigActor owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit marks this call as a resumption, while the low bits still number
		// the suspension point.
		this.label |= Integer.MIN_VALUE;
		return this.owner.loadInScope(null, null, this);
	}
}
