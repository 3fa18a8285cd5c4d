/*
 * Sets sha1_checksum on the load row tied to an id and returns true only when the UPDATE changed a
 * row. The checksum may be null, and Sha1UpdateBinder binds it with bindNullableString.
 */
package app.file.db;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import dbutil.RemoveIfPredicate;

import kotlin.jvm.internal.Ref;

public final class SetSha1Checksum extends core.database.WriteQuery<Boolean> {
    public final long id;
    public final String sha1Checksum;

    public SetSha1Checksum(long id, String sha1Checksum) {
        super(null);
        this.id = id;
        this.sha1Checksum = sha1Checksum;
    }

    @Override
    public Boolean write(StatementCachingDatabase statementCachingDatabase) {
        Ref.BooleanRef wasUpdated = new Ref.BooleanRef();
        // A null load id means there is no row to update, so false is returned without writing.
        Long loadId = RemoveIfPredicate.selectLoadId(statementCachingDatabase, id);
        if (loadId != null) {
            statementCachingDatabase.write("\n        UPDATE load\n        SET sha1_checksum = ?\n        WHERE id = ?;\n    ",
            new Sha1UpdateBinder(this, loadId, wasUpdated));
        }
        return wasUpdated.element;
    }
}
