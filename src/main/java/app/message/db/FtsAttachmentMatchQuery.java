/*
 * Runs a full-text MATCH on fts_attachment and returns the docids of the hits, which
 * AttachmentIndexWriter sets to attachment row ids.
 */
package app.message.db;

import app.attachment.sync.BccFilterMapper;
import app.core.util.CursorUtils;
import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import core.database.DatabaseReader;

public final class FtsAttachmentMatchQuery extends DatabaseQuery<java.util.List<Long>> {
    public final String query;

    public FtsAttachmentMatchQuery(String str, Job requestContext) {
        super(requestContext);
        this.query = str;
    }

    @Override
    public final java.util.List<Long> read(DatabaseReader databaseReader) {
        SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("fts_attachment");
        sqlQueryBuilder.columns(new String[]{"docid"});
        // The search text is bound as an argument, so its content is read as FTS query syntax and
        // not as SQL.
        sqlQueryBuilder.selection("\n        fts_attachment MATCH ?\n    ", new String[]{this.query});
        return CursorUtils.readCursorToList(databaseReader.query(sqlQueryBuilder.create()), new BccFilterMapper(1));
    }
}
