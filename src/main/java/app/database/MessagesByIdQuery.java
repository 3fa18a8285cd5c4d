/*
 * Loads messages by id through DatabaseQuery. It wraps the ids in a one-column temporary table
 * named message_id_selection, mapped by ResultIdMapperB, and passes the table to
 * InstanceFactory.invokeWithArgument together with a ThreadQueryAction of kind 0 that holds this
 * query.
 */
package app.database;

import app.db.messages.DatabaseQuery;
import app.dynamic.DynamicMessagesData;
import app.dynamic.SortKey;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;
import app.core.util.InstanceFactory;

import java.util.List;

public final class MessagesByIdQuery extends DatabaseQuery<DynamicMessagesData> {
    public final List<Long> messageIds;
    public final SortKey order;

    public MessagesByIdQuery(List<Long> list) {
        super(null);
        // The sort key is always CTIME, and no request-context job is given to the superclass.
        SortKey orderParam = SortKey.CTIME;
        this.messageIds = list;
        this.order = orderParam;
    }

    @Override
    public final DynamicMessagesData read(DatabaseReader databaseReader) {
        return (DynamicMessagesData) InstanceFactory.invokeWithArgument(
                databaseReader,
                new TemporaryTable<>(
                        "message_id_selection",
                        new TemporaryTableColumn[]{
                                new TemporaryTableColumn(0)
                        },
                        messageIds,
                        new ResultIdMapperB()
                ),
                new ThreadQueryAction(0, this)
        );
    }
}
