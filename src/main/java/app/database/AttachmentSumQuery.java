/*
 * Sums the regular attachment counts of messages, limited by a folder filter that is either a
 * whitelist or a blacklist of folder ids. The SQL is built as a string with the ids written
 * inline. It is then run as a single-value statement, and its long result is returned.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.mail.data.FolderIdsFilter;
import core.database.DatabaseReader;

public final class AttachmentSumQuery extends DatabaseQuery<Long> {

    public final FolderIdsFilter selection;

    public AttachmentSumQuery(FolderIdsFilter folderIdsFilter, Job requestContext) {
        super(requestContext);
        this.selection = folderIdsFilter;
    }

    @Override
    public final Long read(DatabaseReader reader) {
        FolderIdsFilter selection = this.selection;
        // an empty whitelist selects no folders
        if (selection.folderIdSet.isEmpty() && !selection.isBlackList) {
            return 0L;
        }
        // With no ids, no WHERE clause is added, so an empty blacklist sums over every message.
        StringBuilder sb = new StringBuilder("\n                    SELECT \n        SUM(regular_attachment_count)\n    \n                    FROM message\n                ");
        FolderIdsFilter selection2 = this.selection;
        if (!selection2.folderIdSet.isEmpty()) {
            sb.append("WHERE message.folder ");
            if (selection2.isBlackList) {
                sb.append("NOT ");
            }
            // Example: the whitelist {3, 7} gives "WHERE message.folder IN (3, 7)"; as a blacklist
            // it reads "NOT IN (3, 7)". A limit of -1 means the list is never truncated.
            sb.append("IN (" + kotlin.collections.CollectionsKt.joinToString(selection2.folderIdSet, ", ", "", "", -1, "...", null) + ")");
        }
        // FileQueryMapper kind 0 runs the statement with simpleQueryForLong and boxes the result.
        return reader.executeInsert(sb.append(";").toString(), new FileQueryMapper(0));
    }
}
