/*
 * Stores a downloaded value on the load row tied to an id and returns whether the row changed. It
 * resolves the load id first; a null lookup skips the UPDATE and returns false. Otherwise
 * DownloadedUpdateBinder runs the UPDATE and sets the flag.
 */
package app.file.db;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import dbutil.RemoveIfPredicate;

import kotlin.jvm.internal.Ref;

public final class SetDownloaded extends core.database.WriteQuery<Boolean> {

    public final long id;
    public final long downloaded;

    public SetDownloaded(long id, long downloadedEpochMilliseconds) {
        super(null);
        this.id = id;
        this.downloaded = downloadedEpochMilliseconds;
    }

    @Override
    public Boolean write(StatementCachingDatabase database) {
        Ref.BooleanRef wasUpdated = new Ref.BooleanRef();
        Long loadId = RemoveIfPredicate.selectLoadId(database, id);

        if (loadId != null) {
            // Writing only after the null check keeps the binder's unboxing of loadId from
            // failing.
            database.write("\n        UPDATE load\n        SET downloaded = ?\n        WHERE id = ?;\n    ",
            new DownloadedUpdateBinder(this, loadId, wasUpdated));
        }
        return wasUpdated.element;
    }
}
