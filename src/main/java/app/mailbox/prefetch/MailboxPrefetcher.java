package app.mailbox.prefetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface MailboxPrefetcher
{
	/**
	 * May suspend; takes the caller's continuation and the account whose prefetch is wanted.
	 */
	Object getPrefetch(long accountId, ContinuationImpl continuation);

	void clear();

	void start();
}
