package app.mail.data;

/**
 * Where a forwarding confirmation request stands; MISSING when there is none.
 */
public enum QueueItem {
    QUEUED,
    SENT,
    DELIVERED,
    DOES_NOT_EXIST,
    MISSING
}
