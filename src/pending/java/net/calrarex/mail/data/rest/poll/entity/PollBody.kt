package net.calrarex.mail.data.rest.poll.entity

import C4.p_2
import C4.s_2

@s_2(generateAdapter = true)
data class PollBody(
    @p_2(name = "channels")
    val pollChannels: PollChannels
) {
    /**
     * The account notification map defaults to empty, but the mailbox revision map has no default
     * and must always be supplied.
     */
    @s_2(generateAdapter = true)
    data class PollChannels(
        @p_2(name = "account_notifications")
        val accountNotificationMap: Map<String, AccountNotification> = emptyMap(),
        @p_2(name = "mailbox_revisions")
        val mailboxRevisionMap: Map<String, MailboxRevision>
    )

    @s_2(generateAdapter = true)
    data class AccountNotification(
        @p_2(name = "token")
        val token: String,
        @p_2(name = "version")
        val version: Long?
    )

    /**
     * Only manualActivity has a default; from and limit must be passed, even as null.
     */
    @s_2(generateAdapter = true)
    data class MailboxRevision(
        @p_2(name = "token")
        val token: String,
        @p_2(name = "from")
        val from: Long?,
        @p_2(name = "limit")
        val limit: Long?,
        @p_2(name = "manual_activity")
        val manualActivity: Boolean = false
    )
}
