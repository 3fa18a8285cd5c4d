/*
 * Defines notification events for cloud mail. Each event passes its NotifyEventType to the
 * NotifyEvent base and is Parcelable, so it can be put in Android intents and bundles.
 */
package net.calrarex.mail.common.model.notify

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.notify.NotifyEvent
import app.notify.NotifyEventType
import app.notify.NotifyGroup
import app.settings2.SenderDisplaySetting

sealed class NotifyCloudEvent(type: NotifyEventType) : NotifyEvent(type), Parcelable {

    /**
     * Each subclass supplies its own id. The sealed base only requires that one exists.
     */
    abstract val id: Int

    /**
     * Carries the display flags together with the message fields, so the code that builds the
     * notification gets both in one parcel.
     */
    @Parcelize
    data class NewMessage(
        override val id: Int,
        val accountId: Long,
        val accountEmail: String,
        val messageId: Long,
        val senderName: String,
        val senderEmail: String,
        val subject: String,
        val snippet: String,
        val displaySubject: Boolean,
        val displaySender: SenderDisplaySetting,
        val displaySnippet: Boolean,
        val group: NotifyGroup,
    ) : Parcelable, NotifyCloudEvent(NotifyEventType.NEW_MESSAGE)

}
