package app.mailbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a mailbox's profile shows: its address, the sender name and the id of its photo, if any.
 */
@Parcelize
data class MailboxSettings(
    @JvmField val email: String,
    @JvmField val userName: String?,
    @JvmField val photoId: Long?,
) : Parcelable
