/*
 * Reads a DynamicMessageResult for a DynamicMessageSelectFilter through one DatabaseReader batch.
 * When the filter lists content ids, they are staged in a one-column temporary table named
 * content_id_selection, so the SQL can match them with a subquery. Otherwise no temporary table is
 * passed. The batch runs a MiscStatementLambda with this query as its target.
 */
package app.database;
import kotlinx.coroutines.Job;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import app.db.messages.DatabaseQuery;
import app.dynamic.DynamicMessageResult;
import app.dynamic.DynamicMessageSelectFilter;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

public final class ContentSelectionQuery extends DatabaseQuery<DynamicMessageResult> {
    public final DynamicMessageSelectFilter filter;

    public ContentSelectionQuery(final DynamicMessageSelectFilter dynamicMessageSelectFilter, Job requestContext) {
        super(requestContext);
        this.filter = dynamicMessageSelectFilter;
    }

    @Override // app.db.messages.DatabaseQuery
    public final DynamicMessageResult read(DatabaseReader databaseReader) {
        DynamicMessageSelectFilter dynamicMessageSelectFilter = this.filter;
        Collection collection;
        List list;
        // A null filter, a null id list and an empty id list all pass an empty table list to
        // executeBatch. This is the same non-empty test that decides whether the
        // content_id_selection subquery is added to the SQL.
        if (dynamicMessageSelectFilter != null && (collection = dynamicMessageSelectFilter.contentIdList) != null && !collection.isEmpty()) {
            TemporaryTableColumn[] columns = {new TemporaryTableColumn(0)};
            ResultIdMapper resultIdMapper = new ResultIdMapper();
            list = Collections.singletonList(new TemporaryTable<>("content_id_selection", columns, collection, resultIdMapper));
        } else {
            list = EmptyList.INSTANCE;
        }
        // The temporary tables are handed over together with the statement lambda, so the table
        // exists for the batch that reads from it.
        return (DynamicMessageResult) databaseReader.executeBatch(list, new MiscStatementLambda(0, this));
    }
}
