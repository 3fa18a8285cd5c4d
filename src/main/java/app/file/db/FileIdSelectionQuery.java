/*
 * Returns file data for a collection of file ids. It loads the ids into a one-column temporary
 * table named id_selection, then runs QueryDispatcher against that table through InstanceFactory.
 */
package app.file.db;

import kotlinx.coroutines.Job;
import app.mail.handler.QueryDispatcher;
import app.db.messages.DatabaseQuery;
import kotlin.collections.EmptyList;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;
import app.core.util.InstanceFactory;
import media.classify.FileCategory;

import java.util.Collection;
import java.util.List;

public final class FileIdSelectionQuery extends DatabaseQuery<java.util.List<app.file2.FileData>> {

    public final FileCategory category;
    public final Collection<Long> ids;
    public final boolean includeAll;

    public FileIdSelectionQuery(FileCategory category, Collection<Long> ids, boolean includeAll, Job requestContext) {
        super(requestContext);
        this.category = category;
        this.ids = ids;
        this.includeAll = includeAll;
    }

    @Override
    public final java.util.List<app.file2.FileData> read(DatabaseReader reader) {
        String str = "id_selection";
        Collection emptyIds = EmptyList.INSTANCE;
        // An explicitly empty id list yields no rows unless includeAll is set.
        if (this.includeAll || (!(this.ids != null && this.ids.isEmpty()))) {
            // This branch is reached when includeAll is set, ids is null or ids has entries. A
            // null list becomes an empty table: includeAll false with ids null still runs the
            // query, while ids equal to an empty list returns at once.
            Collection inputList = this.ids != null ? this.ids : emptyIds;
            TemporaryTableColumn[] columns = new TemporaryTableColumn[]{new TemporaryTableColumn(0)};
            IdSelectionMapper mapper = new IdSelectionMapper();
            TemporaryTable table = new TemporaryTable(str, columns, inputList, mapper);
            Object executionResult = InstanceFactory.invokeWithArgument(reader, table, new QueryDispatcher(4, this));
            return (List) executionResult;
        } else {
            // Returned without touching the database.
            return EmptyList.INSTANCE;
        }
    }
}
