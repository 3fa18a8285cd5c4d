/*
 * Loads the content id and attachment count of a set of message ids, optionally within one folder,
 * and returns a map from message id to the MessageDynamicInfo built by IdPairMapper.
 */
package app.database;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import app.support.SqlUtils;
import java.util.Collection;

public final class MessagesByIdsQuery2 extends DatabaseQuery<java.util.Map<?, ?>> {
    public final Collection<Long> ids;
    public final Long folder;

    public MessagesByIdsQuery2(Collection<Long> ids, Long folder, Job requestContext) {
        super(requestContext);
        this.ids = ids;
        this.folder = folder;
    }

    @Override
    public final java.util.Map<?, ?> read(DatabaseReader db) {
        androidx.sqlite.db.SupportSQLiteQueryBuilder queryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message");
        queryBuilder.columns(new String[]{"id", "content_id", "regular_attachment_count"});
        java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();
        // sqlPlaceholders gets ids.size(), so the number of placeholders matches the ids added to
        // argBuilder below.
        builder.add(kotlin.text.StringsKt.trimIndent("\n        id IN (" + SqlUtils.sqlPlaceholders(ids.size()) + ")\n    "));
        Long folderId = folder;
        if (folderId != null) {
            builder.add("\n        folder = ?\n    ");
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String selection = SqlUtils.joinAndConditions(kotlin.collections.CollectionsKt.build(builder));
        java.util.List argBuilder = kotlin.collections.CollectionsKt.createListBuilder();
        // Arguments follow the order of the conditions: all ids first, then the folder for the
        // trailing folder = ? condition.
        argBuilder.addAll((Collection) ids);
        if (folder != null) {
            argBuilder.add(folder);
        }
        Object[] selectionArgs = kotlin.collections.CollectionsKt.build(argBuilder).toArray(new Long[0]);
        queryBuilder.selection(selection, selectionArgs);
        // Ids with no matching message in the table are simply absent from the returned map.
        return kotlin.collections.MapsKt.toMap(CursorUtils.readCursorToList(db.query(queryBuilder.create()), new IdPairMapper()));
    }
}
