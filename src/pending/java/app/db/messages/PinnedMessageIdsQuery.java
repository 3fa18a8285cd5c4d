package app.db.messages;

import kotlinx.coroutines.Job;
import app.core.util.CursorUtils;
import core.database.DatabaseReader;
import app.sqlite.SqlQueryBuilder;

import java.util.Collection;

/**
 * Returns only the pinned ids, newest date_added first.
 */
public final class PinnedMessageIdsQuery extends DatabaseQuery<Collection<? extends Long>> {
    @Override // core.database.ReadQuery
    public final Collection<? extends Long> read(DatabaseReader db) {
        SqlQueryBuilder createQueryBuilder = new SqlQueryBuilder("pinned_message");
        createQueryBuilder.columns = new String[]{"id"};
        createQueryBuilder.orderBy = "date_added DESC";
        return CursorUtils.mapRows(db.queryWithStatement(createQueryBuilder.build()), new PinnedMessageRowMapper(0));
    }

    public PinnedMessageIdsQuery(Job context) {
        super(context);
    }
}
