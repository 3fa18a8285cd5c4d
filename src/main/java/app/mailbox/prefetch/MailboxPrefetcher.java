/*
 * Declares a suspending lookup of one account's prefetch result, plus parameterless clear and
 * start operations.
 */
package app.mailbox.prefetch;

public interface MailboxPrefetcher
{
	Object getPrefetch(long accountId, kotlin.coroutines.Continuation<? super Object> continuation);

	void clear();

	void start();
}
