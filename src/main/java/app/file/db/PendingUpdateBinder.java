/*
 * Runs one compiled UPDATE once per id of a SetPendingForFiles, rebinding both placeholders each
 * time. It adds up the rows changed in the shared IntRef.
 */
package app.file.db;

import kotlin.Unit;
import app.flow.chunk.BooleanUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;

public final class PendingUpdateBinder implements Function1<SupportSQLiteStatement, Unit> {
    public final SetPendingForFiles setPendingForFiles;
    public final IntRef counter;

    public PendingUpdateBinder(SetPendingForFiles setPendingForFiles, IntRef counter) {
        this.setPendingForFiles = setPendingForFiles;
        this.counter = counter;
    }

    @Override
    public final Unit invoke(SupportSQLiteStatement statement) {
        SetPendingForFiles setPendingForFiles = this.setPendingForFiles;
        Iterator it = setPendingForFiles.ids.iterator();
        // An empty id list leaves the counter at 0. Example: ids [5, 5, 9], where only 5 exists,
        // give 1 + 1 + 0 = 2, because duplicate ids are counted every time they are updated.
        while (it.hasNext()) {
            long longValue = ((Number) it.next()).longValue();
            statement.bindLong(1, BooleanUtils.toLong(setPendingForFiles.pending));
            statement.bindLong(2, longValue);
            IntRef counter = this.counter;
            counter.element = statement.executeUpdateDelete() + counter.element;
        }
        return Unit.INSTANCE;
    }
}
