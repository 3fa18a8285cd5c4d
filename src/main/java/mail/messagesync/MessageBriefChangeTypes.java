/*
 * Shared constant set of the chat event types that concern messages and their attachments:
 * additions, removals, data changes, and attachment flag and id changes. It is a mutable HashSet
 * held in a public static field, so any change to it is seen by every user.
 */
package mail.messagesync;

import chunk.ChatEvent;

import java.util.HashSet;

import kotlin.collections.SetsKt;

public final class MessageBriefChangeTypes {
   public static final HashSet messageChangeTypes = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{ChatEvent.ChatEventType.MESSAGE_ADDED, ChatEvent.ChatEventType.MESSAGE_REMOVED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ADDED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_REMOVED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_FLAGS_CHANGED, ChatEvent.ChatEventType.MESSAGE_DATA_CHANGED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_DATA_CHANGED, ChatEvent.ChatEventType.MESSAGE_ATTACHMENT_ID_CHANGED});
}
