/*
 * Moves messages to folderId and updates folder counters in one writeAll call, with an optional
 * mtime statement chosen by folderUpdateMode. FolderWriter kind 1 receives the prepared statements
 * and this object and does the binding.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import net.calrarex.mail.data.model.MessageCounterData;
import app.dynamic.MessageSelector;
import core.database.StatementCachingDatabase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MessageFolderBatchUpdate extends DatabaseWrite {
    /**
     * Counter data per key, passed to FolderWriter with this object.
     */
    public final Map<Long, MessageCounterData> folderCounts;
    public final long folderId;
    public final MessageSelector folderUpdateMode;

    public MessageFolderBatchUpdate(Map<Long, MessageCounterData> map, long j, MessageSelector messageSelector) {
        super(null);
        this.folderCounts = map;
        this.folderId = j;
        this.folderUpdateMode = messageSelector;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        java.util.List listBuilderBuilder = kotlin.collections.CollectionsKt.createListBuilder();
        listBuilderBuilder.add("\n        UPDATE message\n        SET folder = ?\n        WHERE id = ?;\n    ");
        listBuilderBuilder.add("\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    ");
        // None adds no mtime statement; Ctime resets mtime to the message's ctime; Assign sets
        // mtime from a bound value.
        if (!Intrinsics.areEqual(this.folderUpdateMode, MessageSelector.None.INSTANCE)) {
            MessageSelector messageSelector = this.folderUpdateMode;
            if (messageSelector instanceof MessageSelector.Ctime) {
                listBuilderBuilder.add("\n        UPDATE message\n        SET mtime = ctime\n        WHERE id = ?;\n    ");
            } else {
                if (!(messageSelector instanceof MessageSelector.Assign)) {
                    // Any subtype other than None, Ctime or Assign throws here, before writeAll
                    // runs.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                listBuilderBuilder.add("\n        UPDATE message\n        SET mtime = ?\n        WHERE id = ?;\n    ");
            }
        }
        statementCachingDatabase.writeAll(kotlin.collections.CollectionsKt.build(listBuilderBuilder), new FolderWriter(1, this));
        return Unit.INSTANCE;
    }
}
