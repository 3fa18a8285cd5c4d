/*
 * Returns the lowest revision in message_revision, or null when that value is not positive.
 */
package app.db;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class MinRevisionQuery extends DatabaseQuery<Long> {

    public MinRevisionQuery(Job requestContext) {
        super(requestContext);
    }

    @Override
    public Long read(DatabaseReader reader) {
        Long num = reader.executeInsert(
                "\n        SELECT MIN(revision) FROM message_revision;\n    ",
                new FileQuery(0)
        );
        // FileQuery of kind 0 maps SQL NULL to -1, so an empty table gives null here, as does a
        // lowest revision of 0.
        long revision = num;
        if (revision > 0) {
            return num;
        }
        return null;
    }
}
