/*
 * Asks the center's mailbox loader for one account's mailbox and discards the result.
 */
package notification

internal class HandleCloudMessageDelayCoroutine(
    private val owner: DataNotificationCenter,
    private val accountId: Long,
) {

    suspend fun invoke() {
        owner.mailboxLoader.getAccountMailbox(accountId)
    }
}
