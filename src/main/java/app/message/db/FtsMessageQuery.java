/*
 * Reads the fts_message entry of one message by docid into a MessageFtsData.
 */
package app.message.db;

import app.db.messages.DatabaseQuery;
import app.poller.PollLambda;
import core.database.DatabaseReader;

public final class FtsMessageQuery extends DatabaseQuery<app.mail.content.MessageFtsData> {
    public final long docId;

    public FtsMessageQuery(long j) {
        super(null);
        this.docId = j;
    }

    @Override
    public final app.mail.content.MessageFtsData read(DatabaseReader databaseReader) {
        // Eight statements go to executeForMap with PollLambda: an EXISTS check for the docid,
        // then one SELECT per column in the order of FTS_MESSAGE_COLUMNS after docid. Each is a
        // separate statement, so the columns are read one at a time rather than as one row.
        return (app.mail.content.MessageFtsData) databaseReader.executeForMap(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        SELECT EXISTS(\n            SELECT 1 FROM fts_message WHERE docid = ?\n        );\n    ", "\n        SELECT sender FROM fts_message\n        WHERE docid = ?;\n    ", "\n        SELECT recipient FROM fts_message\n        WHERE docid = ?;\n    ", "\n        SELECT cc FROM fts_message\n        WHERE docid = ?;\n    ", "\n        SELECT bcc FROM fts_message\n        WHERE docid = ?;\n    ", "\n        SELECT subject FROM fts_message\n        WHERE docid = ?;\n    ", "\n        SELECT body FROM fts_message\n        WHERE docid = ?;\n    ", "\n        SELECT attachment FROM fts_message\n        WHERE docid = ?;\n    "}), new PollLambda(2, this));
    }
}
