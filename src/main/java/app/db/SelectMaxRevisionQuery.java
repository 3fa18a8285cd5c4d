/*
 * Returns the largest revision value among ids 1 through 10, or null when that value is not
 * positive.
 */
package app.db;

import app.db.messages.DatabaseQuery;
import app.mail.handler.ParsingFunction;
import core.database.DatabaseReader;

public final class SelectMaxRevisionQuery extends DatabaseQuery<Long> {
    public SelectMaxRevisionQuery(kotlinx.coroutines.Job job) {
        super(job);
    }

    @Override
    public final Long read(DatabaseReader reader) {
        long max = reader.queryForLong("\n        SELECT MAX(value) FROM revision\n        WHERE id in (\n            1,\n            2,\n            3,\n            4,\n            5,\n            6,\n            7,\n            8,\n            9,\n            10\n        );\n    ",
                new ParsingFunction(1));
        Long value = max;
        // A result of 0 or below is reported as null, so callers only ever see positive revisions.
        // Example: a maximum of 0 yields null, while 12 yields 12.
        if (max > 0L) {
            return value;
        }
        return null;
    }
}
