/*
 * Loads the given message ids into the temporary table message_id_selection through
 * MessageIdKeyMapper and runs AttachmentContentQuery case 1 over it. The result is returned as a
 * map, and the Job goes to DatabaseQuery's constructor.
 */
package app.message.db;

import kotlinx.coroutines.Job;
import app.core.util.InstanceFactory;
import app.database.AttachmentContentQuery;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

import java.util.List;
import java.util.Map;

public final class QueryMessagesByIdsMap extends DatabaseQuery<Map<?, ?>> {
    public final List<Long> ids;

    public QueryMessagesByIdsMap(List list, Job requestContext) {
        super(requestContext);
        this.ids = list;
    }

    @Override
    public final Map<?, ?> read(DatabaseReader databaseReader) {
        return (Map) InstanceFactory.invokeWithArgument(databaseReader, new TemporaryTable("message_id_selection", new TemporaryTableColumn[]{new TemporaryTableColumn(0)}, this.ids, new MessageIdKeyMapper()), new AttachmentContentQuery(1));
    }
}
