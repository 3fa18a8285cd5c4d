/*
 * Returns the smallest revision value among ids 1 through 10, or null when that value is not
 * positive.
 */
package app.db;

import app.db.messages.DatabaseQuery;
import app.mail.handler.LongFunction;
import core.database.DatabaseReader;

public final class SelectMinRevisionQuery extends DatabaseQuery<Long> {
    public SelectMinRevisionQuery(kotlinx.coroutines.Job job) {
        super(job);
    }

    @Override
    public final Long read(DatabaseReader reader) {
        long min = reader.queryForLong("\n        SELECT MIN(value) FROM revision\n        WHERE id in (\n            1,\n            2,\n            3,\n            4,\n            5,\n            6,\n            7,\n            8,\n            9,\n            10\n        );\n    ",
                new LongFunction(1));
        Long value = min;
        // Non-positive results become null. Example: a minimum of 0 yields null, while 7 yields 7,
        // so callers see only positive revisions.
        if (min > 0L) {
            return value;
        }
        return null;
    }
}
