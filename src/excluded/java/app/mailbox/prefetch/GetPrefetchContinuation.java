/*
 * Carries the resume state of DataAccountMailboxPrefetcher.getPrefetch. invokeSuspend stores the
 * delivered result, sets the resumed flag and calls getPrefetch again with itself as the
 * continuation.
 */
package app.mailbox.prefetch;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.prefetcher.DataAccountMailboxPrefetcher", f = "DataAccountMailboxPrefetcher.kt", l = {101, 102, 105}, m = "getPrefetch")
public final class GetPrefetchContinuation extends ContinuationImpl
{
	public Object result;
	public int state;
	public final DataAccountMailboxPrefetcher prefetcher;
	// Slot for an account id that must survive suspension; invokeSuspend does not read or write
	// it.
	public long accountId;

	public GetPrefetchContinuation(DataAccountMailboxPrefetcher prefetcher, ContinuationImpl completion)
	{
		super(completion);
		this.prefetcher = prefetcher;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.prefetcher.getPrefetch(0L, this);
	}
}
