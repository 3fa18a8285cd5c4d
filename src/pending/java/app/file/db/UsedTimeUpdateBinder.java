package app.file.db;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import refs.FlagHolder;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UsedTimeUpdateBinder implements Function1 {
    public final SetUsedTime owner;

    public final Long id;

    public final FlagHolder holder;

    public UsedTimeUpdateBinder(SetUsedTime setUsedTime, Long loadId, FlagHolder flagHolder) {
        this.owner = setUsedTime;
        this.id = loadId;
        this.holder = flagHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        long usedTime = owner.usedTime;
        long loadId = id.longValue();
        // Binding order follows the SQL: used_time first, then the load row id.
        statement.bindLong(1, usedTime);
        statement.bindLong(2, loadId);
        // True only if a load row matched.
        holder.value = statement.executeUpdateDelete() > 0;
        return Unit.INSTANCE;
    }
}
