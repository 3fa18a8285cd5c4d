package app.database;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.sql.SqlQueryBuilder;
import core.database.DatabaseReader;

public final class IdentityListQuery extends DatabaseQuery {
    public IdentityListQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public final Object read(DatabaseReader databaseReader) {
        SqlQueryBuilder queryBuilder = new SqlQueryBuilder("identity");
        // IdentityRowMapper kind 0 reads these columns by index, so any reordering here must be
        // made there too.
        queryBuilder.columns = new String[]{"email", "name", "is_confirmed", "is_default", "is_system"};
        return CursorUtils.readCursorToList(databaseReader.queryWithStatement(queryBuilder.build()), new IdentityRowMapper(0));
    }
}
