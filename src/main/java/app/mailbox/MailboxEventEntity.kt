package app.mailbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A mailbox event shown to the user. It travels in the maintenance alert's bundle and comes back
 * when the alert is closed, to be marked handled.
 */
sealed class MailboxEventEntity : Parcelable {
    /**
     * The server of the account is under maintenance; name keys the time the user was told.
     */
    @Parcelize
    data class AccountTimestampKey(val accountId: Long, val name: String?) : MailboxEventEntity()
}
