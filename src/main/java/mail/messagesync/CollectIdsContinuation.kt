/*
 * Holds one fixed, read-only set of eight message event types in a singleton object.
 */
package mail.messagesync

import chunk.ChatEvent

/**
 * The message event types whose changes the message brief cache follows.
 */
object CollectIdsContinuation {
    /**
     * setOf keeps the listed order, and a type listed twice would still appear only once.
     */
    val watchedEventTypes: Set<ChatEvent.ChatEventType> = setOf(
        ChatEvent.ChatEventType.MESSAGE_ADDED,
        ChatEvent.ChatEventType.MESSAGE_REMOVED,
        ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ADDED,
        ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_REMOVED,
        ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED,
        ChatEvent.ChatEventType.MESSAGE_DATA_CHANGED,
        ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED,
        ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED,
    )
}
