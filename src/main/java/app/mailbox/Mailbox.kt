package app.mailbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mailbox.EntryItem

/**
 * The selected mailbox as the profile settings screen keeps it in its saved state: its id and
 * the settings shown for it.
 */
@Parcelize
data class Mailbox(
    @JvmField val id: Long,
    @JvmField val settings: MailboxSettings?,
) : Parcelable {

    constructor(entry: EntryItem) : this(
        entry.id,
        MailboxSettings(entry.info.email, entry.info.displayName, entry.info.imageFileId),
    )
}
