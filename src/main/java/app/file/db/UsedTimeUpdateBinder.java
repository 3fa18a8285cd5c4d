/*
 * Binds SetUsedTime's usedTime and the load id into the used_time UPDATE. It runs the statement
 * once and records in the shared BooleanRef whether any row changed.
 */
package app.file.db;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UsedTimeUpdateBinder implements Function1 {
    public final SetUsedTime owner;

    public final Long id;

    public final Ref.BooleanRef holder;

    public UsedTimeUpdateBinder(SetUsedTime setUsedTime, Long loadId, Ref.BooleanRef flagHolder) {
        this.owner = setUsedTime;
        this.id = loadId;
        this.holder = flagHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        long usedTime = owner.usedTime;
        long loadId = id.longValue();
        statement.bindLong(1, usedTime);
        statement.bindLong(2, loadId);
        // executeUpdateDelete returns the affected row count, so 1 gives true and 0 gives false.
        holder.element = statement.executeUpdateDelete() > 0;
        return Unit.INSTANCE;
    }
}
