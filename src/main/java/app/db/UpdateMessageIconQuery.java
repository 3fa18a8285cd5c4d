/*
 * Sets message.icon through one prepared UPDATE that takes an icon and a message id. Binding the
 * icon byte and the ids in messageIds is left to MailDbCallbacks kind 1, which is handed this
 * query.
 */
package app.db;

import app.database.MailDbCallbacks;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import java.util.List;

public final class UpdateMessageIconQuery extends DatabaseWrite {
    public final List<Long> messageIds;
    public final byte icon;

    public UpdateMessageIconQuery(List list, byte icon) {
        super(null);
        this.messageIds = list;
        this.icon = icon;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        database.execute("\n        UPDATE message\n        SET icon = ?\n        WHERE id = ?;\n    ",
                new MailDbCallbacks(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
