/*
 * Statement callback for EventInsert: it binds the timestamp and path segments, runs the insert,
 * and hands the new row id back through a Ref.ObjectRef.
 */
package analytics3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

import kotlin.jvm.internal.Ref;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * kind picks the behaviour: 0 binds and inserts an event row.
 */
public final class EventInsertCallback implements Function1 {

    /**
     * The switch has only a default branch, so every kind value runs the same insert code.
     */
    public final int kind;
    /**
     * Must be an EventInsert; it is cast on each call.
     */
    public final Object first;
    /**
     * Must be a Ref.ObjectRef, whose element receives the id or null.
     */
    public final Object second;

    public EventInsertCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
        default: {
            SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
            EventInsert event = (EventInsert) first;
            Long id;
            statement.bindLong(1, event.timestamp);
            statement.bindString(2, event.pathSegments);
            long id2 = statement.executeInsert();
            // executeInsert returns -1 when no row is inserted. For example, 42 is stored as 42L,
            // and -1 is stored as null.
            if (id2 >= 0) {
                id = Long.valueOf(id2);
            } else {
                id = null;
            }
            ((Ref.ObjectRef) second).element = id;
            return Unit.INSTANCE;
        }}
    }
}
