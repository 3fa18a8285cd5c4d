/*
 * Sets one icon on many messages and adjusts folder counters in one writeAll batch. Its two SQL
 * strings are looked up by exact text in MessageIconFolderUpdate case 0.
 */
package app.database;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.LinkedHashMap;

public final class MessageIconUpdate extends DatabaseWrite {
    /**
     * Keys are message ids and values are their MessageCounterData. LinkedHashMap keeps the
     * caller's order, so the updates run in that order.
     */
    public final LinkedHashMap folderCounts;
    public final byte icon;

    public MessageIconUpdate(LinkedHashMap messageCounters, byte b) {
        super(null);
        this.folderCounts = messageCounters;
        this.icon = b;
    }

    /**
     * The counters as Kotlin callers build them (mapValues); their order is kept.
     */
    public MessageIconUpdate(java.util.Map<Long, ?> messageCounters, byte icon) {
        super(null);
        this.folderCounts = new LinkedHashMap(messageCounters);
        this.icon = icon;
    }

    @Override
    public final Unit write(StatementCachingDatabase database) {
        database.writeAll(CollectionsKt.listOf(new String[]{"\n        UPDATE message\n        SET icon = ?\n        WHERE id = ?;\n    ", "\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    "}), new MessageIconFolderUpdate(0, (Object)this));
        return Unit.INSTANCE;
    }
}
