/*
 * Builds temporary tables of message ids and content ids from the filter. It then runs
 * MessageFilterQuery kind 0 against them in one executeBatch call.
 */
package app.database;

import java.util.Collection;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.dynamic.DynamicMessageSelectFilter;
import app.support.SqlQueryLimit;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;
import java.util.List;

public final class MessageSelectionQuery extends DatabaseQuery<java.util.Map<?, ?>> {
    public final DynamicMessageSelectFilter filter;
    public final SqlQueryLimit page;

    public MessageSelectionQuery(DynamicMessageSelectFilter filter, SqlQueryLimit page, Job requestContext) {
        super(requestContext);
        this.filter = filter;
        this.page = page;
    }

    @Override
    public final java.util.Map<?, ?> read(DatabaseReader databaseReader) {
        List tables = kotlin.collections.CollectionsKt.createListBuilder();
        DynamicMessageSelectFilter filter = this.filter;
        // With a null filter, or with both collections null or empty, the batch runs with an empty
        // table list.
        if(filter != null) {
            Collection messageIds = filter.messageIds;
            if(messageIds != null && !messageIds.isEmpty()) {
                TemporaryTableColumn[] messageIdColumns = {new TemporaryTableColumn(0)};
                // Each selection becomes a single-column table filled from its collection, and the
                // two tables use different id mappers.
                tables.add(new TemporaryTable("message_id_selection", messageIdColumns, messageIds, new ResultIdMapperB()));
            }
            Collection contentIds = filter.contentIdList;
            if(contentIds != null && !contentIds.isEmpty()) {
                TemporaryTableColumn[] contentIdColumns = {new TemporaryTableColumn(0)};
                tables.add(new TemporaryTable("content_id_selection", contentIdColumns, contentIds, new ResultIdMapper()));
            }
        }
        return (java.util.Map) databaseReader.executeBatch(kotlin.collections.CollectionsKt.build(tables), new MessageFilterQuery(0, this));
    }

    public MessageSelectionQuery(DynamicMessageSelectFilter filter, Job requestContext, int mask) {
        // The page is always null here, and bit 4 of mask drops the request context: mask 4 or 6
        // passes null, while mask 0 or 2 keeps requestContext.
        this(filter, null, (mask & 4) != 0 ? null : requestContext);
    }
}
