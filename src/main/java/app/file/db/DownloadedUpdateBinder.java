/*
 * Binds the downloaded value from SetDownloaded and the load id into the UPDATE on load, runs it,
 * and records in the shared BooleanRef whether any row changed.
 */
package app.file.db;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadedUpdateBinder implements Function1 {
    public final SetDownloaded owner;

    public final Long id;

    public final Ref.BooleanRef holder;

    public DownloadedUpdateBinder(SetDownloaded setDownloaded, Long loadId, Ref.BooleanRef flagHolder) {
        this.owner = setDownloaded;
        this.id = loadId;
        this.holder = flagHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;

        statement.bindLong(1, owner.downloaded);
        // Unboxing throws on a null id. SetDownloaded builds this binder only after a non-null
        // check.
        statement.bindLong(2, id.longValue());
        holder.element = statement.executeUpdateDelete() > 0;
        return Unit.INSTANCE;
    }
}
