/*
 * Synchronous yes-or-no check on a folder id and message id pair.
 */
package app.welmetia;

public interface MessageRangeCheck {
    boolean overlaps(long folderId, long messageId);
}
