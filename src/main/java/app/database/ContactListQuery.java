/*
 * Reads a map of contact email to color, optionally one page at a time ordered by activity score,
 * and reports whether the map holds every contact.
 */
package app.database;

import java.util.Map;

import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.db.messages.PinnedMessageRowMapper;
import app.dynamic.DynamicContactColorsData;
import filter.NumberUtils;
import app.support.SqlQueryLimit;
import core.database.DatabaseReader;

public final class ContactListQuery extends DatabaseQuery<DynamicContactColorsData> {
    public final SqlQueryLimit page;

    public ContactListQuery(SqlQueryLimit page, Job requestContext) {
        super(requestContext);
        this.page = page;
    }

    @Override
    public final DynamicContactColorsData read(DatabaseReader databaseReader) {
        long offset = NumberUtils.toLong((this.page == null ? null : Long.valueOf(this.page.offset)));
        // The total is only counted when reading from the start.
        Long total = offset == 0L ? ((Long)databaseReader.executeInsert("\n        SELECT COUNT(*) FROM contact;\n    ", new CountMapper())) : null;
        // Paging applies only when a page exists and either starts past the first row or the table
        // has at least limit rows. For example, offset 0, limit 50 and 30 contacts read all 30
        // rows with no ORDER BY or LIMIT, while 80 contacts end the query in LIMIT 0, 50.
        boolean paged = this.page != null && (this.page.offset > 0L || NumberUtils.toLong(total) >= this.page.limit);
        // Rows from the join are turned into key-value pairs and collected into a map, so a
        // repeated key keeps only its last value.
        Map colors = kotlin.collections.MapsKt.toMap(CursorUtils.readCursorToList(databaseReader.query("\n        SELECT\n            contact.email,\n            contact_data.color \n        FROM contact\n        INNER JOIN contact_data \n        ON contact.data_id = contact_data.id\n    " + (paged ? "\nORDER BY contact_data.activity_score DESC LIMIT ?, ?;" : ";"), (paged ? new Object[]{String.valueOf(this.page.offset), String.valueOf(this.page.limit)} : new Object[0])), new PinnedMessageRowMapper(1)));
        // The map counts as complete only when the total was counted and the map size equals it;
        // later pages have a null total and always report false.
        return new DynamicContactColorsData(colors, total != null && colors.size() == ((int)total.longValue()));
    }
}
