package app.database;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;
import app.support.SqlUtils;
import java.util.Collection;

public final class MessagesByIdsQuery2 extends DatabaseQuery {
    public final Collection<Long> ids;
    public final Long folder;

    public MessagesByIdsQuery2(Collection<Long> ids, Long folder, Job requestContext) {
        super(requestContext);
        this.ids = ids;
        this.folder = folder;
    }

    @Override
    public final Object read(DatabaseReader db) {
        K0.f_2 queryBuilder = new K0.f_2("message");
        queryBuilder.b = new String[]{"id", "content_id", "regular_attachment_count"};
        e5.b_2 builder = d5.k_2.c();
        // One placeholder per id. The arguments below list the ids first, then folder, in the same
        // order as these conditions.
        builder.add(B5.m_2.d("\n        id IN (" + SqlUtils.sqlPlaceholders(ids.size()) + ")\n    "));
        Long folderId = folder;
        if (folderId != null) {
            builder.add("\n        folder = ?\n    ");
        }
        c5.z_2 unit = c5.z_2.a;
        String selection = SqlUtils.joinAndConditions(d5.k_2.b(builder));
        e5.b_2 argBuilder = d5.k_2.c();
        // Example: ids 5 and 9 with folder 2 give arguments 5, 9, 2 for "id IN (?, ?)" and "folder
        // = ?".
        argBuilder.addAll((Collection) ids);
        if (folder != null) {
            argBuilder.add(folder);
        }
        // Every argument must be a Long to fit this array.
        Object[] selectionArgs = d5.k_2.b(argBuilder).toArray(new Long[0]);
        queryBuilder.c = selection;
        queryBuilder.d = selectionArgs;
        return d5.C_2.k(CursorUtils.readCursorToList(db.queryWithStatement(queryBuilder.a()), new IdPairMapper()));
    }
}
