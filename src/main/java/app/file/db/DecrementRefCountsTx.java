/*
 * Lowers ref_count by one for each listed file id, never below zero. It returns the number of rows
 * the UPDATE matched, which RefCountDecrementer tallies into a shared counter.
 */
package app.file.db;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class DecrementRefCountsTx extends core.database.WriteQuery<Integer> {

    public final List ids;

    public DecrementRefCountsTx(List ids) {
        super(null);
        this.ids = ids;
    }

    @Override
    public final Integer write(StatementCachingDatabase database) {
        // RefCountDecrementer fills this during write, and it is read back afterwards.
        Ref.IntRef counter = new Ref.IntRef();
        database.write("\n        UPDATE file\n        SET ref_count = MAX(0, ref_count - 1)\n        WHERE id = ?;\n    ",
                new RefCountDecrementer(this, counter));
        return counter.element;
    }
}
