/*
 * Replaces upload_data on one upload row, by id, using PinnedMessageWriter(3, this) to bind the
 * statement. The method returns Unit whatever the number of matched rows.
 */
package app.file.db;

import kotlin.Unit;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;
import app.db.messages.PinnedMessageWriter;

public final class SetUploadData extends DatabaseWrite {

    public final long uploadId;
    public final String uploadData;

    public SetUploadData(long uploadId, String uploadData) {
        super(null);
        this.uploadId = uploadId;
        this.uploadData = uploadData;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        database.write("\n        UPDATE upload\n        SET upload_data = ?\n        WHERE id = ?;\n    ",
        new PinnedMessageWriter(3, this)
        );
        return Unit.INSTANCE;
    }
}
