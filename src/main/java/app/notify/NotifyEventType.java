package app.notify;

/**
 * What a notification event tells of: a new message, or a message that was sent or whose sending
 * was cancelled.
 */
public enum NotifyEventType {
    NEW_MESSAGE,
    MESSAGE_SENT,
    MESSAGE_SEND_CANCELLED
}
