/*
 * Builds a NotifyCloudEvent.NewMessage from a new-message cloud payload and emits it on the
 * center's senders flow. The sender, subject and snippet come from the message. The display flags
 * come from identity settings, and the constructor supplies the id, received time, account id and
 * group.
 */
package notification

import app.identity.IdentityRepository
import app.notify.NotifyGroup
import net.calrarex.mail.common.model.notify.NotifyCloudEvent
import net.calrarex.mail.data.model.cloudmessaging.CloudMessage

internal class HandleCloudMessageCoroutine(
    private val center: DataNotificationCenter,
    private val cloudMessage: CloudMessage,
    private val settings: IdentityRepository,
    private val messageType: Int,
    private val receivedAt: Long,
    private val serverId: Long,
    private val extras: NotifyGroup,
) {

    suspend fun invoke() {
        // Any other CloudMessage kind throws ClassCastException here, before anything is emitted.
        val newMail = cloudMessage as CloudMessage.NewMessage
        // The setting names do not match their use: flaggedSetting feeds displaySubject,
        // pendingSetting feeds displaySnippet, and senderDisplaySetting feeds displaySender.
        val flagged = settings.flaggedSetting().readValue()
        val spam = settings.pendingSetting().readValue()
        val showSenderName = settings.senderDisplaySetting().readValue()
        // messageType becomes the event id, receivedAt becomes messageId, and serverId becomes
        // accountId.
        center.sendersFlow.emit(
            NotifyCloudEvent.NewMessage(
                id = messageType,
                messageId = receivedAt,
                accountEmail = newMail.email,
                accountId = serverId,
                senderName = newMail.senderName,
                senderEmail = newMail.sender,
                subject = newMail.subject,
                snippet = newMail.snippet,
                displaySender = showSenderName,
                displaySubject = flagged,
                displaySnippet = spam,
                group = extras
            )
        )
    }
}
