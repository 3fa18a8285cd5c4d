/*
 * Carries the resume state of DataAccountMailboxPrefetcher.loadEntries. On resumption it records
 * the delivered result, marks the state as resumed and re-enters loadEntries with the owner and
 * itself.
 */
package app.mailbox.prefetch;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.prefetcher.DataAccountMailboxPrefetcher", f = "DataAccountMailboxPrefetcher.kt", l = {110, 155}, m = "findAndPrefetchMailboxes")
public final class FindAndPrefetchContinuation extends ContinuationImpl
{
	public final DataAccountMailboxPrefetcher owner;
	public int state;
	public Object result;

	public FindAndPrefetchContinuation(DataAccountMailboxPrefetcher owner, ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// The high bit flags a resumption so loadEntries continues from its saved state.
		this.state |= Integer.MIN_VALUE;
		return DataAccountMailboxPrefetcher.loadEntries(this.owner, this);
	}
}
