/*
 * Inserts a list of messages in one writeAll batch, optionally replacing all existing messages and
 * threads first. It lists the SQL statements the batch needs and hands MessageInsertCallback(0,
 * this) the job of using them. The callback looks statements up by the same text, so each string
 * here must stay identical to the one the callback reads.
 */
package app.database;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class MessageInsertTask extends DatabaseWrite {

    /**
     * The list is read in order by the callback, and each element is cast to MessageData.
     */
    public final ArrayList messages;
    public final boolean clearExisting;

    public MessageInsertTask(ArrayList messages, boolean clearExisting) {
        super(null);
        this.messages = messages;
        this.clearExisting = clearExisting;
    }

    @Override
    public final Unit write(StatementCachingDatabase sql) {
        List builder = CollectionsKt.createListBuilder();
        builder.add("\n        INSERT INTO message (\n            id,\n            folder,\n            ctime,\n            flags,\n            icon,\n            has_attachments,\n            regular_attachment_count,\n            regular_attachment_category_flags,\n            mtime,\n            thread,\n            content_id\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);\n    ");
        builder.add("\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    ");
        builder.add("\n        INSERT INTO thread (\n            id,\n            messages\n        ) VALUES (?, 1)\n        ON CONFLICT (id) DO UPDATE \n            SET messages = messages + 1;\n    ");
        // The DELETE statements are only requested when clearing, and the callback reads them
        // under the same condition, so both checks must stay in step.
        if (this.clearExisting) {
            builder.add("\n        DELETE FROM thread;\n    ");
            builder.add("\n        DELETE FROM message;\n    ");
        }
        sql.writeAll(CollectionsKt.build(builder), new MessageInsertCallback(0, this));
        return Unit.INSTANCE;
    }
}
