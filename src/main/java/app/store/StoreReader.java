/*
 * Read-side store contract over long ids. Its two default methods forward: replaceAttachmentIds
 * calls formatRange with the same arguments, and save calls indexOf, so implementers supply only
 * the abstract methods.
 */
package app.store;

import app.mail.MessageContent;

import java.util.List;
import app.model2.IdChange;

public interface StoreReader {
    String format(long j, String str, List<IdChange> list);

    MessageContent range(long j, long j2);

    String formatRange(long j, long j2, List<IdChange> list);

    long indexOf(MessageContent messageContent);

    void erase(long j);

    void expire(long j);

    default String replaceAttachmentIds(long draftId, long contentId, List<IdChange> idChanges) {
        return formatRange(draftId, contentId, idChanges);
    }

    default long save(MessageContent content) {
        return indexOf(content);
    }
}
