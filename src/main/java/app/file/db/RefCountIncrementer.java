/*
 * Statement callback of IncrementRefCountsTx. It reuses one prepared UPDATE for every owner id,
 * rebinding parameter 1 each time, and adds the rows each execution changes to the counter the
 * transaction returns.
 */
package app.file.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RefCountIncrementer implements Function1 {

    public final IncrementRefCountsTx owner;
    public final Ref.IntRef counter;

    public RefCountIncrementer(IncrementRefCountsTx owner, Ref.IntRef counter) {
        this.owner = owner;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object input) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) input;
        for (Object element : (Iterable) this.owner.ids) {
            statement.bindLong(1, ((Number) element).longValue());
            Ref.IntRef counter = this.counter;
            // This adds 1 for an id with a file row and 0 for one without, so the total is the
            // number of matched ids, counted with repeats.
            counter.element += statement.executeUpdateDelete();
        }
        return Unit.INSTANCE;
    }
}
