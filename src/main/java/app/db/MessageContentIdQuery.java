/*
 * Looks up content ids for a list of message ids. WrappedQueryCallback kind 0 rebinds one prepared
 * statement per id and keeps only positive content ids, in the order of ids.
 */
package app.db;

import java.util.List;

import core.database.DatabaseReader;
import app.db.messages.DatabaseQuery;

public final class MessageContentIdQuery extends DatabaseQuery<List<Long>> {
    public final List<Long> ids;

    public MessageContentIdQuery(List ids) {
        super(null);
        this.ids = ids;
    }

    @Override
    public final List<Long> read(DatabaseReader databaseReader) {
        return (List) databaseReader.executeForResult("\n        SELECT content_id FROM message\n        WHERE id = ?;\n    ", new WrappedQueryCallback(0, this));
    }
}
