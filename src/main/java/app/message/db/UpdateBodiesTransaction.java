/*
 * Stores bodies for several messages through one UPDATE of has_body and webview_body, keyed by
 * message id. The write passes the prepared statement to StatementBinder4, which is given this
 * transaction and so its bodiesById.
 */
package app.message.db;

import java.util.Map;

import kotlin.Unit;
import app.database.StatementBinder4;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class UpdateBodiesTransaction extends DatabaseWrite {
    public final Map<Long, String> bodiesById;

    public UpdateBodiesTransaction(Map<Long, String> bodiesById) {
        super(null);
        this.bodiesById = bodiesById;
    }

    @Override
    public final Unit write(StatementCachingDatabase db) {
        StatementBinder4 statementBinder = new StatementBinder4(this, 2);
        db.write("\n        UPDATE message\n        SET\n            has_body = ?,\n            webview_body = ?\n        WHERE id = ?;\n    ", statementBinder);
        return Unit.INSTANCE;
    }
}
