/*
 * Builds one attachment's main data from four single-column reads: name, flags, preview_id and
 * content_id. Each read is keyed by message id and attachment id and has its own binder around
 * this query. Each read uses a sentinel for absence, which is mapped to null: an empty name, flags
 * of -1 or less, or a preview or content id of 0. A StaticAttachmentMainData is created only when
 * both name and flags are present; a missing preview or content id stays null inside it.
 */
package app.message.db;

import app.database.MessageFilterQuery;
import app.database.MixedActionCallback;
import app.database.StatementBinder;
import app.db.messages.DatabaseQuery;
import app.mail.content.StaticAttachmentMainData;
import core.database.DatabaseReader;

public final class AttachmentQuery extends DatabaseQuery<StaticAttachmentMainData> {
    public final long messageId;
    public final long attachmentId;

    public AttachmentQuery(long messageId, long attachmentId) {
        super(null);
        this.messageId = messageId;
        this.attachmentId = attachmentId;
    }

    @Override
    public final StaticAttachmentMainData read(DatabaseReader tx) {
        String name = tx.executeForString(
                "\n" + "        SELECT name\n" + "        FROM attachment\n" + "        WHERE message_id = ? AND attachment_id = ?;\n" + "    ",
                new MessageFilterQuery(1, this));

        Long contentId = null;
        // An empty name is treated like a missing row.
        if (name.length() <= 0) name = null;

        long flagsValue = tx.executeInsert(
                "\n" + "        SELECT flags\n" + "        FROM attachment\n" + "        WHERE message_id = ? AND attachment_id = ?;\n" + "    ",
                new AttachmentSheetLambda(0, this));

        Long flags = Long.valueOf(flagsValue);
        // The flags binder, AttachmentSheetLambda type 0, returns -1 when the query gives no
        // value, so anything at or below -1 means no flags.
        if (flagsValue <= -1) flags = null;

        Integer flagsInt = null;
        if (flags != null) {
            flagsInt = (int) flags.longValue();
        }

        long previewValue = tx.executeInsert(
                "\n" + "        SELECT preview_id\n" + "        FROM attachment\n" + "        WHERE message_id = ? AND attachment_id = ?;\n" + "    ",
                new MixedActionCallback(1, this));

        Long previewId = Long.valueOf(previewValue);
        // A preview_id of 0 becomes null, as in AttachmentPreviewIdQuery.
        if (previewValue == 0) previewId = null;

        long contentValue = tx.executeInsert(
                "\n" + "        SELECT content_id\n" + "        FROM attachment\n" + "        WHERE message_id = ? AND attachment_id = ?;\n" + "    ",
                new StatementBinder(2, this));

        Long contentValueBoxed = Long.valueOf(contentValue);
        // A content_id of 0 leaves contentId null.
        if (contentValue != 0) contentId = contentValueBoxed;

        // Returns null when name or flags is missing. For example, name "a.pdf" with flags -1
        // gives null, while the same name with flags 0 gives data.
        if (name != null) {
            StaticAttachmentMainData staticAttachmentMainData = null;
            if (flagsInt != null) {
                staticAttachmentMainData =
                        new StaticAttachmentMainData(name, flagsInt.intValue(), previewId, contentId);
            }
            if (staticAttachmentMainData != null) {
                return staticAttachmentMainData;
            }
        }
        return null;
    }
}
