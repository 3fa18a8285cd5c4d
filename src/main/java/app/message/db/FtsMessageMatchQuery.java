/*
 * Runs a full-text MATCH on fts_message and returns the docids of the matching messages as a list.
 */
package app.message.db;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.database.CursorRowMapper2;
import app.db.messages.DatabaseQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import core.database.DatabaseReader;

public final class FtsMessageMatchQuery extends DatabaseQuery<java.util.List<Long>> {
    public final String query;

    public FtsMessageMatchQuery(String str, Job requestContext) {
        super(requestContext);
        this.query = str;
    }

    @Override
    public final java.util.List<Long> read(DatabaseReader databaseReader) {
        SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("fts_message");
        sqlQueryBuilder.columns(new String[]{"docid"});
        // The query text is a bound argument, so FTS operators in it shape the match while the SQL
        // itself stays fixed.
        sqlQueryBuilder.selection("\n        fts_message MATCH ?\n    ", new String[]{this.query});
        return CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new CursorRowMapper2(1));
    }
}
