/*
 * Loads MessagesInternalData for a set of message ids. It copies the ids into a one-column
 * temporary table named message_id_selection, keyed through MessageIdKeyMapper, and runs
 * MultiStepQueryBlock case 2 on the same reader.
 */
package app.message.db;

import app.core.util.InstanceFactory;
import app.database.MultiStepQueryBlock;
import app.db.messages.DatabaseQuery;
import app.mail.content.MessagesInternalData;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

import java.util.List;
import java.util.Set;

public final class QueryMessagesByIdSet extends DatabaseQuery<List<MessagesInternalData>> {
    public final Set ids;

    public QueryMessagesByIdSet(Set set) {
        super(null);
        this.ids = set;
    }

    @Override
    public final List<MessagesInternalData> read(DatabaseReader databaseReader) {
        Set<Long> set = this.ids;
        // An empty set returns kotlin.collections.EmptyList.INSTANCE at once, so no temporary table is created and no query
        // runs.
        if (set.isEmpty()) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        // The same reader object goes both to invokeWithArgument and to the block that runs the
        // follow-up reads.
        return (List) InstanceFactory.invokeWithArgument(databaseReader, new TemporaryTable("message_id_selection", new TemporaryTableColumn[]{new TemporaryTableColumn(0)}, set, new MessageIdKeyMapper()), new MultiStepQueryBlock(2, databaseReader));
    }
}
