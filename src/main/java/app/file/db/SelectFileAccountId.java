/*
 * Reads account_id from the file table for the row whose id matches, and returns it as a Long. The
 * read goes through DatabaseReader.executeInsert with MultiActionCallback(3, this).
 */
package app.file.db;

import core.database.DatabaseReader;

import app.database.MultiActionCallback;

import app.db.messages.DatabaseQuery;

public final class SelectFileAccountId extends DatabaseQuery<Long> {

    public final long fileId;

    public SelectFileAccountId(long fileId) {
        super(null);
        this.fileId = fileId;
    }

    @Override
    public Long read(DatabaseReader database) {

        return database.executeInsert("\n        SELECT account_id FROM file\n        WHERE id = ?;\n    ",
            new MultiActionCallback(3, this)
        );
    }
}
