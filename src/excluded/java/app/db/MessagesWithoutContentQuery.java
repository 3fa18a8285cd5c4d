package app.db;

import kotlinx.coroutines.Job;
import dao.IdColumnMapper;
import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;
import app.core.util.CursorUtils;

public final class MessagesWithoutContentQuery extends DatabaseQuery<java.util.List<?>> {
    @Override
    public final java.util.List<?> read(DatabaseReader databaseReader) {
        // Reads the ids of messages whose content_id IS NULL. Rows holding 0 are not matched.
        androidx.sqlite.db.SupportSQLiteQueryBuilder sqlQueryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message");
        sqlQueryBuilder.columns(new String[]{"id"});
        // The selection has no placeholders, so the argument array is empty.
        Object[] args = new Object[0];
        sqlQueryBuilder.selection("\n        content_id IS NULL\n    ", args);
        return CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new IdColumnMapper(1));
    }

    public MessagesWithoutContentQuery(Job requestContext) {
        super(requestContext);
    }
}
