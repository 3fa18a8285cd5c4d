/*
 * Applies remote changes through the synchronizer that the center's mailbox loader returns for one
 * account.
 */
package notification

internal class HandleCloudMessageFlushCoroutine(
    private val owner: DataNotificationCenter,
    private val accountId: Long,
) {

    suspend fun invoke() {
        owner.mailboxLoader.getSynchronizer(accountId).applyRemoteChange()
    }
}
