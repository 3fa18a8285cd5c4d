/*
 * Binds SetStatus's status code and the load id into the status UPDATE and runs it. It sets the
 * shared BooleanRef to true when at least one row changed.
 */
package app.file.db;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatusUpdateBinder implements Function1 {
    public final SetStatus owner;

    public final Long id;

    public final Ref.BooleanRef holder;

    public StatusUpdateBinder(SetStatus setStatus, Long loadId, Ref.BooleanRef flagHolder) {
        this.owner = setStatus;
        this.id = loadId;
        this.holder = flagHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        long statusCode = owner.status.code;
        // Unboxing fails on a null id. SetStatus creates this binder only after its null check.
        long loadId = id.longValue();
        statement.bindLong(1, statusCode);
        statement.bindLong(2, loadId);
        holder.element = statement.executeUpdateDelete() > 0;
        return Unit.INSTANCE;
    }
}
