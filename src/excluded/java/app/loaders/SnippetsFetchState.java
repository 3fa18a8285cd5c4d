/*
 * Keeps MessageIdsLoader.load's state between suspensions, including its QueryReceiver and
 * RequestContext; invokeSuspend stores the resumed value and hands this object back to load so it
 * continues at label.
 */
package app.loaders;

import app.coroutine.RequestContext;

import core.database.QueryReceiver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessageSnippets", f = "MailFetchMessageSnippets.kt", l = {33, 37}, m = "makeFetch")
public final class SnippetsFetchState extends ContinuationImpl {
	public QueryReceiver L$0;
	public RequestContext L$1;
	// Value or failure the awaited call resumed with.
	public Object result;
	// Resume step; its high bit is set by invokeSuspend.
	public int label;
	public final MessageIdsLoader this$0;
	public SnippetsFetchState(MessageIdsLoader $outer, ContinuationImpl continuation) {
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
