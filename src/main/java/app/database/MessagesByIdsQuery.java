/*
 * Loads messages for a list of ids by filling the temporary table message_id_selection with those
 * ids and running LanlatorLoader case 1 with this query against it.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import kotlin.collections.EmptyList;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;
import lanlator.LanlatorLoader;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class MessagesByIdsQuery extends DatabaseQuery<List<Long>> {
    public final long id;
    public final AbstractList messageIds;

    public MessagesByIdsQuery(long id, AbstractList abstractList, Job requestContext) {
        super(requestContext);
        this.id = id;
        this.messageIds = abstractList;
    }

    @Override // app.db.messages.DatabaseQuery
    public final List<Long> read(DatabaseReader databaseReader) {
        List list;
        Collection collection = this.messageIds;
        // A null or empty id list creates no temporary table, so the loader runs with an empty
        // table list.
        if (collection == null || collection.isEmpty()) {
            list = EmptyList.INSTANCE;
        } else {
            TemporaryTableColumn[] temporaryTableColumnArr = new TemporaryTableColumn[1];
            // The table has one column, and IdValueBinder binds each id of the list into it.
            temporaryTableColumnArr[0] = new TemporaryTableColumn(0);
            list = Collections.singletonList(new TemporaryTable<>("message_id_selection", temporaryTableColumnArr, collection, new IdValueBinder()));
        }
        return (List) databaseReader.executeBatch(list, new LanlatorLoader(1, this));
    }
}
