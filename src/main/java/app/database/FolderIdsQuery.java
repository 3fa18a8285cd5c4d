package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.mail.data.FolderIdsFilter;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

import java.util.List;

public final class FolderIdsQuery extends DatabaseQuery<java.util.List<Long>> {
    public final FolderIdsFilter selection;

    public FolderIdsQuery(FolderIdsFilter folderIdsFilter, Job requestContext) {
        super(requestContext);
        this.selection = folderIdsFilter;
    }

    @Override
    public java.util.List<Long> read(DatabaseReader databaseReader) {
        FolderIdsFilter folderIdsFilter = this.selection;
        // An empty whitelist can match no folder, so the database is skipped and kotlin.collections.EmptyList.INSTANCE is
        // returned. An empty blacklist still runs the query through the temporary table
        // folder_id_selection.
        return (folderIdsFilter.folderIdSet.isEmpty() && !folderIdsFilter.isBlackList) ? kotlin.collections.EmptyList.INSTANCE : (List) app.core.util.InstanceFactory.invokeWithArgument(databaseReader, new TemporaryTable("folder_id_selection", new TemporaryTableColumn[]{new TemporaryTableColumn(0)}, folderIdsFilter.folderIdSet, new ResultIdMapperC()), new ContentIdQueryBlock(1, this));
    }
}
