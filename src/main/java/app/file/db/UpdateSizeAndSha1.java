/*
 * Updates size and sha1_checksum on the load row linked to an id, and returns true only when both
 * UPDATEs changed a row. Both statements go to writeAll together, and SizeAndSha1UpdateBinder runs
 * them in order.
 */
package app.file.db;

import kotlin.collections.CollectionsKt;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import dbutil.RemoveIfPredicate;

import kotlin.jvm.internal.Ref;

public final class UpdateSizeAndSha1 extends core.database.WriteQuery<Boolean> {
    public final long id;
    public final long size;
    public final String sha1Checksum;

    /**
     * The checksum comes first in the constructor, before id and size, unlike the field order.
     */
    public UpdateSizeAndSha1(String sha1Checksum, long id, long size) {
        super(null);
        this.id = id;
        this.size = size;
        this.sha1Checksum = sha1Checksum;
    }

    @Override
    public Boolean write(StatementCachingDatabase statementCachingDatabase) {
        Ref.BooleanRef wasUpdated = new Ref.BooleanRef();
        Long loadId = RemoveIfPredicate.selectLoadId(statementCachingDatabase, id);
        if (loadId != null) {
            // The binder fetches the statements by these exact SQL strings, so editing one here
            // means editing it in SizeAndSha1UpdateBinder as well.
            statementCachingDatabase.writeAll(CollectionsKt.listOf(
                new String[] {
                    "\n        UPDATE load\n        SET size = ?\n        WHERE id = ?;\n    ",
                    "\n        UPDATE load\n        SET sha1_checksum = ?\n        WHERE id = ?;\n    ",
                }),
                new SizeAndSha1UpdateBinder(this, loadId, wasUpdated)
            );
        }
        return wasUpdated.element;
    }
}
