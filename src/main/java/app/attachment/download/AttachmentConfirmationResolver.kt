/*
 * Decides whether an attachment download needs the user's confirmation, packs the message and
 * attachment into alert arguments, and turns the alert's answer back into a confirmation result.
 * createConfirmationArguments stores both ids in a bundle that travels with the alert.
 * handleAlertResult reads them back, so the two methods must agree on ALERT_ID, ACTION_CONFIRM and
 * the bundle keys.
 */
package app.attachment.download

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import app.attachment2.ForwardMessageUseCase
import app.attachment4.AttachmentExtendedId
import app.coroutine3.awaitCallback2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * Resolves attachment download confirmation — checks whether a download requires
 * user confirmation, builds the alert arguments and parses alert results back into a decision.
 */
class AttachmentConfirmationResolver(
    val api: ForwardMessageUseCase,
) : AttachmentDownloadConfirmationHandler {

    companion object {
        private val ALERT_ID = "attachment_download_confirmation"
        private val ACTION_CONFIRM = "attachment_download_confirm"
        private val BUNDLE_KEY_MESSAGE_ID = "message_id"
        private val BUNDLE_KEY_ATTACHMENT_ID = "attachment_id"
    }

    override suspend fun isDownloadConfirmationRequired(
        messageId: Long,
        email: String,
    ): Boolean {
        // Confirmation is required unless the lookup yields exactly true, so a failed or null
        // result also asks the user.
        return api.awaitCallback2(CoroutineScope(coroutineContext), email, messageId).getOrNull() != true
    }

    override fun createConfirmationArguments(
        messageId: Long,
        attachmentId: AttachmentExtendedId,
    ): AttachmentDownloadConfirmationAlertArguments {
        // These literal keys must equal BUNDLE_KEY_MESSAGE_ID and BUNDLE_KEY_ATTACHMENT_ID, which
        // handleAlertResult reads back.
        val arguments = bundleOf(
            Pair("message_id", messageId),
            Pair("attachment_id", attachmentId),
        )
        return AttachmentDownloadConfirmationAlertArguments(
            ALERT_ID,
            ACTION_CONFIRM,
            attachmentId.name,
            attachmentId.size,
            arguments,
        )
    }

    override fun handleAlertResult(
        alertId: String,
        action: String?,
        arguments: Bundle?,
    ): ConfirmationResult =
        when (alertId) {
            // Alerts with another id return NotHandled so other handlers can take them; for this
            // alert, any action other than ACTION_CONFIRM counts as a dismissal.
            ALERT_ID -> when (action) {
                ACTION_CONFIRM -> arguments?.let {
                    // From Android 13 the typed getParcelable overload is used, and older releases
                    // fall back to the untyped one.
                    val attachmentId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(BUNDLE_KEY_ATTACHMENT_ID, AttachmentExtendedId::class.java)
                    } else {
                        it.getParcelable<AttachmentExtendedId>(BUNDLE_KEY_ATTACHMENT_ID)
                    }
                    // A missing attachment id dismisses the alert, while a missing message id is
                    // read by getLong as 0.
                    attachmentId?.let { id ->
                        ConfirmationResult.HandledConfirmed(
                            it.getLong(BUNDLE_KEY_MESSAGE_ID),
                            id,
                        )
                    } ?: ConfirmationResult.HandledDismissed.instance
                } ?: ConfirmationResult.HandledDismissed.instance

                else -> ConfirmationResult.HandledDismissed.instance
            }

            else -> ConfirmationResult.NotHandled.instance
        }
}
