package net.calrarex.mail.data.mail.userrequest

import app.mail.data.DataMessageBriefId
import chunk.ChatEvent

/**
 * Maps thread id to message count into one LabelEvent per message of the request, carrying the
 * message's flags (mask 0: no flag changes) and its icon as stored before the change. A thread
 * count that is missing or not positive counts as 1, as for the flag changes.
 */
internal fun Map<Long, Long>.asComposedAction(request: MessageChangeIconUserRequest): List<ChatEvent> {
    val contentIdMap = requireNotNull(request.arguments.messageContentIdMap)
    return requireNotNull(request.arguments.messageDynamicDataMap).map { (messageId, data) ->
        val threadCount = data.threadId?.let { get(it) }?.takeIf { it > 0L } ?: 1L
        ChatEvent.LabelEvent(
            messageId,
            data.folderId,
            data.flags,
            data.flags,
            0,
            data.icon,
            data.ctime,
            data.mtime,
            data.threadId,
            threadCount,
            data.regularAttachmentCount,
            DataMessageBriefId(contentIdMap.getValue(messageId))
        )
    }
}
