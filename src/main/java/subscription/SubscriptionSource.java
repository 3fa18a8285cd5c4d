/*
 * Contract for getting a coroutine scope tied to one mailbox id; SubscriptionFactory implements
 * it.
 */
package subscription;

import kotlinx.coroutines.CoroutineScope;

public interface SubscriptionSource {
    CoroutineScope subscribe(long mailboxId);
}
