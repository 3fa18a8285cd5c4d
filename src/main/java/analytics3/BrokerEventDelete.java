/*
 * Deletes broker_event rows by id, running one statement per id, and returns how many rows were
 * removed in total. BrokerEventDeleteBinder runs the loop and adds each delete count into the
 * shared counter read back here.
 */
package analytics3;

import core.database.StatementCachingDatabase;

import app.db.messages.DatabaseWrite;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class BrokerEventDelete extends core.database.WriteQuery<Integer> {
    public final List ids;

    public BrokerEventDelete(List list) {
        super(null);
        this.ids = list;
    }

    @Override
    public Integer write(StatementCachingDatabase statementCachingDatabase) {
        // The counter starts at 0, so an empty id list returns 0.
        Ref.IntRef counter = new Ref.IntRef();
        statementCachingDatabase.write("\n        DELETE FROM broker_event\n        WHERE id = ?;\n    ",
            new BrokerEventDeleteBinder(this, counter)
        );
        return Integer.valueOf(counter.element);
    }
}
