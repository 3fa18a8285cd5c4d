/*
 * Prepares two lookups, one from file id to its load_id and one from load id to the load's name.
 * MessageFilterQuery receives both statements together with this query and builds the FileNameData
 * list.
 */
package app.file.db;

import app.db.messages.DatabaseQuery;
import kotlin.collections.CollectionsKt;
import app.database.MessageFilterQuery;
import core.database.DatabaseReader;

import java.util.Collection;
import java.util.List;

public final class GetLoadIdsAndNames extends DatabaseQuery<java.util.List<app.file2.FileNameData>> {
    public final Collection<Long> fileIds;

    public GetLoadIdsAndNames(Collection collection) {
        super(null);
        this.fileIds = collection;
    }

    @Override
    public final java.util.List<app.file2.FileNameData> read(DatabaseReader databaseReader) {
        return (List) databaseReader.executeForMap(CollectionsKt.listOf("\n        SELECT load_id FROM file\n        WHERE id = ?;\n    ", "\n        SELECT name FROM load WHERE id = ?;\n    "), new MessageFilterQuery(2, this));
    }
}
