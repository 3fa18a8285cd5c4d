/*
 * Binds each id of the owning BrokerEventDelete into the one compiled DELETE statement it is
 * handed, and runs it once per id.
 */
package analytics3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.jvm.internal.Ref;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BrokerEventDeleteBinder implements Function1 {
    public final BrokerEventDelete owner;

    public final Ref.IntRef counter;

    public BrokerEventDeleteBinder(BrokerEventDelete brokerEventDelete, Ref.IntRef counter) {
        this.owner = brokerEventDelete;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        // Each element is cast to Number, so a null or non-numeric element throws and stops the
        // loop partway.
        for (Iterator iterator = owner.ids.iterator(); iterator.hasNext(); ) {
            long id = ((Number) iterator.next()).longValue();
            statement.bindLong(1, id);
            // Adds the rows each run deleted. For ids [3, 3, 7] with rows 3 and 7 present, the
            // total is 1 + 0 + 1 = 2, so duplicates do not inflate it.
            counter.element = statement.executeUpdateDelete() + counter.element;
        }
        return Unit.INSTANCE;
    }
}
