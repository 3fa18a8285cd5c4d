/*
 * Sets regular_attachment_category_flags of messages by id through a single prepared UPDATE. The
 * HashMap of flags is passed with this object to StatementBinder2 kind 1, which binds it to that
 * statement.
 */
package app.database;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.Unit;

import java.util.HashMap;

public final class MessageCategoryFlagsUpdate extends DatabaseWrite {
    public final HashMap categoryFlags;

    public MessageCategoryFlagsUpdate(HashMap hashMap) {
        super(null);
        this.categoryFlags = hashMap;
    }

    @Override
    public final Unit write(StatementCachingDatabase statementCachingDatabase) {
        statementCachingDatabase.write("\n        UPDATE message\n        SET regular_attachment_category_flags = ?\n        WHERE id = ?;\n    ", new StatementBinder2(1, this));
        return Unit.INSTANCE;
    }
}
