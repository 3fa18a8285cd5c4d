/*
 * Checks the avatar table for rows carrying the given file ids, returning as a Map the result of
 * the reader's executeForResult run with a one-placeholder EXISTS statement.
 */
package app.avatar4;

import app.db.messages.DatabaseQuery;

import app.db.messages.StatementBinder;

import core.database.DatabaseReader;


import java.util.Collection;

public final class FileIdsExistQuery extends DatabaseQuery<java.util.Map<?, ?>> {
    public final Collection<Long> fileIds;

    public FileIdsExistQuery(Collection<Long> fileIds) {
        super(null);
        this.fileIds = fileIds;
    }

    @Override
    public final java.util.Map<?, ?> read(DatabaseReader reader) {
        // An empty collection returns an empty map at once, without touching the database.
        if (fileIds.isEmpty()) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        return (java.util.Map) reader.executeForResult("\n        SELECT EXISTS (\n            SELECT 1 FROM avatar WHERE file_id = ?\n        );\n    ",
                new StatementBinder(2, this));
    }
}
