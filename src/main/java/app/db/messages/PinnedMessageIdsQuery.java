/*
 * Reads the ids of all pinned messages as a collection of Long, newest date_added first. The
 * builder selects only the id column, so PinnedMessageRowMapper case 0 reads column index 0 of
 * each row.
 */
package app.db.messages;

import kotlinx.coroutines.Job;
import app.core.util.CursorUtils;
import core.database.DatabaseReader;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import java.util.Collection;

public final class PinnedMessageIdsQuery extends DatabaseQuery<Collection<? extends Long>> {
    @Override // core.database.ReadQuery
    public final Collection<? extends Long> read(DatabaseReader db) {
        SupportSQLiteQueryBuilder createQueryBuilder = SupportSQLiteQueryBuilder.builder("pinned_message");
        createQueryBuilder.columns(new String[]{"id"});
        // Without this ORDER BY, SQLite returns the rows in no defined order.
        createQueryBuilder.orderBy("date_added DESC");
        return CursorUtils.mapRows(db.query(createQueryBuilder.create()), new PinnedMessageRowMapper(0));
    }

    public PinnedMessageIdsQuery(Job context) {
        super(context);
    }
}
