/*
 * Binds and runs the INSERT for InsertFile. It stores the new rowid from executeInsert in the
 * ObjectRef that InsertFile reads once write returns.
 */
package app.file.db;

import kotlin.Unit;
import app.flow.chunk.BooleanUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertFileBinder implements Function1<SupportSQLiteStatement, Unit> {
    public final InsertFile insertFile;
    public final Ref.ObjectRef resultHolder;

    public InsertFileBinder(InsertFile insertFile, Ref.ObjectRef mutableHolder) {
        this.insertFile = insertFile;
        this.resultHolder = mutableHolder;
    }

    @Override
    public final Unit invoke(SupportSQLiteStatement statement) {
        InsertFile insertFile = this.insertFile;
        statement.bindLong(1, insertFile.loadId);
        // Each new row starts with a ref_count of 0, and pending comes from the InsertFile flag.
        statement.bindLong(2, 0L);
        statement.bindLong(3, BooleanUtils.toLong(insertFile.pending));
        statement.bindNull(4);
        this.resultHolder.element = statement.executeInsert();
        return Unit.INSTANCE;
    }
}
