/*
 * A suspend lambda that returns the owner's key-value storage prefetch for the account id fixed at
 * construction.
 */
package app.mailbox

import kotlinx.coroutines.CoroutineScope

class AccountMailboxCreateLambda(
    private val owner: DataAccountMailboxFactory,
    private val accountId: Long
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        return owner.keyValueStorage.getPrefetch(accountId)
    }
}
