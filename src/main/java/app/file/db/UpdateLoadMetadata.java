/*
 * Writes checksum, size, add time and status onto the load row linked to an id in one UPDATE, and
 * returns whether a row changed. LoadMetadataUpdateBinder binds the five parameters. A null load
 * id skips the write and returns false.
 */
package app.file.db;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import dbutil.RemoveIfPredicate;

import app.file2.FileStatus;

import kotlin.jvm.internal.Ref;

public final class UpdateLoadMetadata extends core.database.WriteQuery<Boolean> {
    public final long id;
    public final String sha1Checksum;
    public final long size;
    public final long addTime;
    public final FileStatus status;

    /**
     * The parameter order (id, size, addTime, sha1Checksum) differs from the field order. status
     * is not a parameter; it is always FileStatus.DONE.
     */
    public UpdateLoadMetadata(long id, long size, long addTime, String sha1Checksum) {
        super(null);
        FileStatus status = FileStatus.DONE;
        this.id = id;
        this.sha1Checksum = sha1Checksum;
        this.size = size;
        this.addTime = addTime;
        this.status = status;
    }

    @Override
    public Boolean write(StatementCachingDatabase statementCachingDatabase) {
        Ref.BooleanRef wasUpdated = new Ref.BooleanRef();

        Long loadId = RemoveIfPredicate.selectLoadId(statementCachingDatabase, id);
        if (loadId != null) {

            // COALESCE(?, sha1_checksum) keeps the stored checksum when NULL is bound. size,
            // add_time and status are overwritten every time.
            statementCachingDatabase.write("\n        UPDATE load\n        SET\n            sha1_checksum = COALESCE(?, sha1_checksum),\n            size = ?,\n            add_time = ?,\n            status = ?\n        WHERE id = ?;\n    ",
            new LoadMetadataUpdateBinder(this, loadId, wasUpdated));
        }
        return wasUpdated.element;
    }
}
