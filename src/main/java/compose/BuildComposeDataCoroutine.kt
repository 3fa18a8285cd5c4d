/*
 * Picks the compose data builder for a new, forward or reply action.
 */
package compose

import app.mail.MessageAction
import app.mail.data.MessageComposeDataCreateResult
import kotlinx.coroutines.coroutineScope

/**
 * Builds the compose data that matches the kind of message action.
 */
internal suspend fun buildMessageComposeData(
    composer: AttachmentComposeDataListCreator,
    source: MessageAction
): MessageComposeDataCreateResult = coroutineScope {
    // With no else branch, this expression compiles only while these three cases cover every
    // MessageAction.
    when(source){
        is MessageAction.New -> composer.buildNewData(source)
        is MessageAction.Forward -> composer.buildForwardData(source)
        is MessageAction.Reply -> composer.buildReplyData(source)
    }
}
