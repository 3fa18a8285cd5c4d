/*
 * Finds message previews that match a folder set, a content id set, a limit and attachment
 * categories, and returns a map keyed by message id. Empty selections that can match nothing
 * return an empty map before any SQL runs. Non-empty sets are loaded into temporary tables, and
 * the batch runs with a MessageSearchQuery built from this object.
 */
package app.database;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.dynamic.DynamicMessagePreviewData;
import app.support.SqlQueryLimit;
import core.database.DatabaseReader;
import core.database.TemporaryTable;
import core.database.TemporaryTableColumn;

public final class SelectionCountQuery extends DatabaseQuery<Map<Long, DynamicMessagePreviewData>> {

    public final Set folderIds;

    public final boolean includeEmptyFolders;

    public final Set contentIds;

    public final SqlQueryLimit searchFilter;

    public final Set labels;

    // The same values under the names MessageSearchQuery reads: the flag turns the folder test
    // into NOT IN, the limit caps the rows, the labels are attachment categories.
    public final boolean excludeFolders;

    public final SqlQueryLimit limit;

    public final Set attachmentCategories;

    public SelectionCountQuery(Set set, boolean z, Set set2, SqlQueryLimit sqlQueryLimit, Set set3, Job requestContext) {
        super(requestContext);
        this.folderIds = set;
        this.includeEmptyFolders = z;
        this.contentIds = set2;
        this.searchFilter = sqlQueryLimit;
        this.labels = set3;
        this.excludeFolders = z;
        this.limit = sqlQueryLimit;
        this.attachmentCategories = set3;
    }

    @Override
    public final Map<Long, DynamicMessagePreviewData> read(DatabaseReader reader) {
        Collection collection = this.folderIds;
        // Example: an empty folder set with the flag false returns emptyMap. With the flag true,
        // the empty set excludes nothing, and a null set means no folder filter at all.
        if (this.includeEmptyFolders || collection == null || !collection.isEmpty()) {
            Collection collection2 = this.contentIds;
            // A null content set means no content filter, but an empty one matches nothing.
            if (collection2 == null || !collection2.isEmpty()) {
                java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();
                // Each temporary table has one column and is created only for a non-empty set.
                if (collection != null && !collection.isEmpty()) {
                    FolderIdRowMapper folderIdRowMapper = new FolderIdRowMapper();
                    builder.add(new TemporaryTable("folder_id_selection", new TemporaryTableColumn[]{new TemporaryTableColumn(0)}, collection, folderIdRowMapper));
                }
                if (collection2 != null && !collection2.isEmpty()) {
                    ContentIdRowMapper contentIdRowMapper = new ContentIdRowMapper();
                    builder.add(new TemporaryTable("content_id_selection", new TemporaryTableColumn[]{new TemporaryTableColumn(0)}, collection2, contentIdRowMapper));
                }
                return (Map) reader.executeBatch(kotlin.collections.CollectionsKt.build(builder), new MessageSearchQuery(0, this));
            }
        }
        return kotlin.collections.MapsKt.emptyMap();
    }
}
