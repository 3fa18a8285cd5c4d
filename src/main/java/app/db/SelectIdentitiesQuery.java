/*
 * Reads every identity row as PreloadIdentityData. It builds an unfiltered, unordered SELECT of
 * five columns and maps each cursor row with IdentityRowMapper, and the Job passed in goes to the
 * DatabaseQuery base.
 */
package app.db;

import app.preload.PreloadIdentityData;
import java.util.List;
import kotlinx.coroutines.Job;

import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;

import core.database.DatabaseReader;

public final class SelectIdentitiesQuery extends DatabaseQuery<List<PreloadIdentityData>> {
    public SelectIdentitiesQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final List<PreloadIdentityData> read(DatabaseReader databaseReader) {
        SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("identity");
        // IdentityRowMapper reads these columns by index, so their order must not change.
        queryBuilder.columns(new String[]{ "email", "name", "is_confirmed", "is_default", "is_system" });
        return CursorUtils.readCursorToList(
                databaseReader.query(queryBuilder.create()),
                new IdentityRowMapper());
    }
}
