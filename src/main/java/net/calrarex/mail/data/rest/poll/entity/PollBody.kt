/*
 * Moshi-generated request body for a poll call, which holds maps keyed by strings under
 * "channels".
 */
package net.calrarex.mail.data.rest.poll.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollBody(
    @Json(name = "channels")
    val pollChannels: PollChannels
) {
    /**
     * account_notifications may be missing from the JSON and then decodes as an empty map.
     * mailbox_revisions has no default, so Moshi rejects input that lacks it.
     */
    @JsonClass(generateAdapter = true)
    data class PollChannels(
        @Json(name = "account_notifications")
        val accountNotificationMap: Map<String, AccountNotification> = emptyMap(),
        @Json(name = "mailbox_revisions")
        val mailboxRevisionMap: Map<String, MailboxRevision>
    )

    /**
     * token is required and cannot be null, while version may be null.
     */
    @JsonClass(generateAdapter = true)
    data class AccountNotification(
        @Json(name = "token")
        @JvmField
        val token: String,
        @Json(name = "version")
        @JvmField
        val version: Long?
    )

    /**
     * manual_activity decodes as false when absent. from and limit may be null, but token is
     * required.
     */
    @JsonClass(generateAdapter = true)
    data class MailboxRevision(
        @Json(name = "token")
        @JvmField
        val token: String,
        @Json(name = "from")
        @JvmField
        val from: Long?,
        @Json(name = "limit")
        @JvmField
        val limit: Long?,
        @Json(name = "manual_activity")
        @JvmField
        val manualActivity: Boolean = false
    )
}
