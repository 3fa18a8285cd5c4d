/*
 * Maps each requested message id to a list of longs. It loads the ids into the temporary table
 * message_id_selection through MessageIdKeyMapper and hands it to ConversationMappers case 2. An
 * empty list is passed on as it is.
 */
package app.message.db;

import app.auth2.ConversationMappers;
import app.core.util.InstanceFactory;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

import java.util.List;
import java.util.Map;

public final class QueryMessagesByIds extends DatabaseQuery<Map<Long, List<Long>>> {
    public final List<Long> ids;

    public QueryMessagesByIds(List list) {
        super(null);
        this.ids = list;
    }

    @Override
    public final Map<Long, List<Long>> read(DatabaseReader databaseReader) {
        return (Map) InstanceFactory.invokeWithArgument(databaseReader, new TemporaryTable("message_id_selection", new TemporaryTableColumn[]{new TemporaryTableColumn(0)}, this.ids, new MessageIdKeyMapper()), new ConversationMappers(2));
    }
}
