/*
 * Sets used_time on the load row linked to an id and returns whether a row changed. The load id
 * comes from RemoveIfPredicate.selectLoadId. When it is null, nothing is written and false comes
 * back; otherwise UsedTimeUpdateBinder runs the UPDATE and sets the flag.
 */
package app.file.db;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import dbutil.RemoveIfPredicate;

import kotlin.jvm.internal.Ref;

public final class SetUsedTime extends core.database.WriteQuery<Boolean> {
    public final long id;
    public final long usedTime;

    public SetUsedTime(long id, long usedTime) {
        super(null);
        this.id = id;
        this.usedTime = usedTime;
    }

    @Override
    public Boolean write(StatementCachingDatabase statementCachingDatabase) {
        Ref.BooleanRef wasUpdated = new Ref.BooleanRef();
        Long loadId = RemoveIfPredicate.selectLoadId(statementCachingDatabase, id);
        if (loadId != null) {
            statementCachingDatabase.write("\n        UPDATE load\n        SET used_time = ?\n        WHERE id = ?;\n    ",
            new UsedTimeUpdateBinder(this, loadId, wasUpdated));
        }
        return wasUpdated.element;
    }
}
