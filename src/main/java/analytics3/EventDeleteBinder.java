/*
 * Binds each id of the owning EventDelete to parameter 1 of the single compiled DELETE it
 * receives, runs it, and adds the rows affected to the shared counter.
 */
package analytics3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.jvm.internal.Ref;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EventDeleteBinder implements Function1 {
    public final EventDelete owner;

    public final Ref.IntRef counter;

    public EventDeleteBinder(EventDelete eventDelete, Ref.IntRef counter) {
        this.owner = eventDelete;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
        for (Iterator iterator = owner.ids.iterator(); iterator.hasNext(); ) {
            // A null or non-Number element throws here.
            long id = ((Number) iterator.next()).longValue();
            statement.bindLong(1, id);
            // An id with no matching row adds 0, so the total can be smaller than the list size.
            counter.element = statement.executeUpdateDelete() + counter.element;
        }
        return Unit.INSTANCE;
    }
}
