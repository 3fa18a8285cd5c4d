/*
 * Loads every row of the filter table, reading only the id and position columns, and maps each row
 * to a PreloadFilterData.
 */
package app.db;

import app.preload.PreloadFilterData;
import java.util.List;
import app.continuations.MailChangeHandler;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import app.core.util.CursorUtils;
import core.database.DatabaseReader;

public final class FilterListQuery extends DatabaseQuery<List<PreloadFilterData>> {

    public FilterListQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public List<PreloadFilterData> read(DatabaseReader database) {
        SupportSQLiteQueryBuilder builder = SupportSQLiteQueryBuilder.builder("filter");
        builder.columns(new String[]{"id", "position"});
        // The row mapper is built with the same reader. readCursorToList collects one mapped item
        // per cursor row.
        return CursorUtils.readCursorToList(
                database.query(builder.create()),
                new MailChangeHandler(2, database)
        );
    }
}
