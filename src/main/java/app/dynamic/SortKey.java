package app.dynamic;

/**
 * The time a message list is ordered and cut by: CTIME the message date, MTIME the time of its
 * last change. The queries switch on the ordinal: keep the order.
 */
public enum SortKey {
    CTIME,
    MTIME
}
