/*
 * Changes flags on a batch of messages and adjusts folder counters to match. write prepares the
 * message flag UPDATE and the folder counter UPDATE together, and FolderCountsUpdate kind 0 runs
 * them with this object's masks and per-message data.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

import java.util.LinkedHashMap;

public final class MessageFlagsBatchUpdate extends DatabaseWrite {
    /**
     * Keyed by message id, with each value holding the message's counter data; iteration order
     * decides the order of the updates.
     */
    public final LinkedHashMap countsByFolder;
    /**
     * The new flags are (flags & ~flagClear) | flagSet, so a bit present in both masks ends up
     * set. Example: flags 6, clear 4, set 1 give (6 & ~4) | 1 = 3.
     */
    public final int flagSet;
    public final int flagClear;

    public MessageFlagsBatchUpdate(LinkedHashMap linkedHashMap, int i, int i2) {
        super(null);
        this.countsByFolder = linkedHashMap;
        this.flagSet = i;
        this.flagClear = i2;
    }

    /**
     * The counters as Kotlin callers build them (mapValues); their order is kept.
     */
    public MessageFlagsBatchUpdate(java.util.Map<Long, ?> countsByFolder, int flagSet, int flagClear) {
        super(null);
        this.countsByFolder = new LinkedHashMap(countsByFolder);
        this.flagSet = flagSet;
        this.flagClear = flagClear;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        UPDATE message\n        SET flags = (flags & (~?)) | ?\n        WHERE id = ?;\n    ", "\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    "}), new FolderCountsUpdate(0, this));
        return Unit.INSTANCE;
    }
}
