/*
 * Lists all identities by reading five columns of the identity table with no filter and no ORDER
 * BY, so row order is whatever SQLite returns.
 */
package app.database;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import core.database.DatabaseReader;

public final class IdentityListQuery extends DatabaseQuery<java.util.List<app.dynamic.IdentityData>> {
    public IdentityListQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final java.util.List<app.dynamic.IdentityData> read(DatabaseReader databaseReader) {
        SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("identity");
        queryBuilder.columns(new String[]{"email", "name", "is_confirmed", "is_default", "is_system"});
        // IdentityRowMapper kind 0 reads columns by index 0 to 4, so this column array must stay
        // in the order email, name, is_confirmed, is_default, is_system.
        return CursorUtils.readCursorToList(databaseReader.query(queryBuilder.create()), new IdentityRowMapper(0));
    }
}
