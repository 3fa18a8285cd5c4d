/*
 * Removes messages by id in one writeAll batch. The map pairs each message id with the
 * MessageCounterData (folder, flags, icon) the callback needs to lower folder counters after the
 * row is gone. It prepares four statements: message delete, folder counter update, thread
 * decrement and empty-thread cleanup. MessageRemovalCallback(0, this) looks each one up by this
 * exact text.
 */
package app.database;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import net.calrarex.mail.data.model.MessageCounterData;
import core.database.StatementCachingDatabase;

public final class MessageRemovalTask extends DatabaseWrite {

    public final Map<Long, MessageCounterData> messageValues;

    /**
     * The raw Map is stored as a Map<Long, MessageCounterData>, so its keys must be Longs and its
     * values MessageCounterData, or the callback's casts fail.
     */
    public MessageRemovalTask(Map map) {
        super(null);
        this.messageValues = map;
    }

    @Override
    public final Unit write(StatementCachingDatabase database) {
        database.writeAll(CollectionsKt.listOf(new String[]{"\n        DELETE FROM message\n        WHERE id = ?;\n    ", "\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    ", "\n        UPDATE thread \n        SET messages = messages - 1 \n        WHERE id = (\n            SELECT thread FROM message WHERE id = ?\n        );\n    ", "\n        DELETE FROM thread WHERE messages < 1;\n    "}), new MessageRemovalCallback(0, this));
        return Unit.INSTANCE;
    }
}
