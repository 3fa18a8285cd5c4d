/*
 * Sets add_time and used_time on the load row found for an id and reports whether a row changed.
 * The load id comes from RemoveIfPredicate.selectLoadId. When none is found, nothing is written
 * and the result is false.
 */
package app.file.db;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import dbutil.RemoveIfPredicate;

import kotlin.jvm.internal.Ref;

import app.db.ForwardingWriter;

public final class SetAddAndUsedTime extends core.database.WriteQuery<Boolean> {
    public final long id;
    public final long addTime;
    public final long usedTime;
    // The load row the UPDATE targets, found from id in write().
    public long loadId;

    public SetAddAndUsedTime(long id, long addTime, long usedTime) {
        super(null);
        this.id = id;
        this.addTime = addTime;
        this.usedTime = usedTime;
    }

    @Override
    public Boolean write(StatementCachingDatabase statementCachingDatabase) {
        // BooleanRef starts false, which is the result when no write happens.
        Ref.BooleanRef wasUpdated = new Ref.BooleanRef();
        Long loadId = RemoveIfPredicate.selectLoadId(statementCachingDatabase, id);
        if (loadId != null) {
            this.loadId = loadId.longValue();
            // The callback receives this and wasUpdated but no load id, so the loadId field set
            // just above has to be in place first.
            statementCachingDatabase.write("\n        UPDATE load\n        SET\n            add_time = ?,\n            used_time = ?\n        WHERE id = ?;\n    ",
            new ForwardingWriter(1, this, wasUpdated));
        }
        return wasUpdated.element;
    }
}
