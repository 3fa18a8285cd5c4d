package compose

import app.mail.MessageAction
import app.mail.data.MessageComposeDataCreateResult

/**
 * Implementations receive the message action and build its compose data.
 */
interface ComposeStep {
    suspend fun compose(messageAction: MessageAction): MessageComposeDataCreateResult
}
