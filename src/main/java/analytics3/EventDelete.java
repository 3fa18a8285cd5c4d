/*
 * Deletes event rows by id, running one DELETE per id through EventDeleteBinder, and returns the
 * total count of rows removed. The counter is shared with the binder, which adds to it.
 */
package analytics3;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class EventDelete extends core.database.WriteQuery<Integer> {
    public final List ids;

    public EventDelete(List list) {
        super(null);
        this.ids = list;
    }

    @Override
    public Integer write(StatementCachingDatabase statementCachingDatabase) {
        // The counter stays 0 when the list is empty.
        Ref.IntRef counter = new Ref.IntRef();
        statementCachingDatabase.write("\n        DELETE FROM event\n        WHERE id = ?;\n    ",
            new EventDeleteBinder(this, counter)
        );
        return Integer.valueOf(counter.element);
    }
}
