/*
 * Reads the flags column of one attachment row, chosen by message id and attachment id, and
 * returns it as an Integer, or null when the long read back is negative.
 */
package app.message.db;

import app.database.ContactSyncAction;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class AttachmentFlagsQuery extends DatabaseQuery<Integer> {
    public final long messageId;
    public final long attachmentId;

    public AttachmentFlagsQuery(long messageId, long attachmentId) {
        super(null);
        this.messageId = messageId;
        this.attachmentId = attachmentId;
    }

    @Override
    public final Integer read(DatabaseReader reader) {
        // The SELECT text and a binder that wraps this query go to executeInsert. Its long result
        // is then mapped here.
        long insert = reader.executeInsert(
                "\n" + "        SELECT flags\n" + "        FROM attachment\n" + "        WHERE message_id = ? AND attachment_id = ?;\n" + "    ",
                new ContactSyncAction(1, this));

        // A negative value means no matching row
        if (insert < 0) {
            return null;
        }
        // The long is narrowed to int, so a flags value of 5 comes back as Integer 5.
        return Integer.valueOf((int) insert);
    }
}
