/*
 * Checks a list of message ids against the message table using two prepared EXISTS statements. One
 * looks for the row itself, and one for a row whose has_body is non-zero. withStatements prepares
 * both statements together and passes them to DbStatementFunction, which is given this query and
 * produces the returned list of Long.
 */
package app.message.db;

import app.mail.handler.DbStatementFunction;
import app.db.messages.DatabaseQuery;
import kotlin.collections.CollectionsKt;
import core.database.DatabaseReader;

import java.util.List;

public final class MessageExistsQuery extends DatabaseQuery<java.util.List<Long>> {
    public final List<Long> messageIds;

    public MessageExistsQuery(List<Long> messageIds) {
        super(null);
        this.messageIds = messageIds;
    }

    @Override
    public final java.util.List<Long> read(DatabaseReader reader) {
        String[] queries = new String[]{
            "\n        SELECT EXISTS(\n            SELECT 1 FROM message WHERE id = ?\n        );\n    ",
            "\n        SELECT EXISTS(\n            SELECT 1 FROM message\n            WHERE id = ? AND has_body != 0\n        );\n    "
        };
        List<String> queryList = CollectionsKt.listOf(queries);
        DbStatementFunction function = new DbStatementFunction(4, this);
        return (java.util.List) reader.withStatements(queryList, function);
    }
}
