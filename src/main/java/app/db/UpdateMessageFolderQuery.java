/*
 * Sets message.folder through one prepared UPDATE that takes a folder and a message id. Binding
 * folderId and the ids in messageIds is left to SwitchDispatcher kind 3, which receives this
 * query.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import app.mail.handler.SwitchDispatcher;
import core.database.StatementCachingDatabase;
import java.util.List;

public final class UpdateMessageFolderQuery extends DatabaseWrite {
    public final long folderId;
    public final List<Long> messageIds;

    public UpdateMessageFolderQuery(List list, long folderId) {
        super(null);
        this.messageIds = list;
        this.folderId = folderId;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        database.execute("\n        UPDATE message\n        SET folder = ?\n        WHERE id = ?;\n    ",
                new SwitchDispatcher(3, this));
        return kotlin.Unit.INSTANCE;
    }
}
