/*
 * Raises ref_count by one for each listed file id and returns the total rows updated, as summed by
 * RefCountIncrementer. A repeated id is incremented once per occurrence, and an unknown id adds 0.
 */
package app.file.db;

import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class IncrementRefCountsTx extends core.database.WriteQuery<Integer> {

    public final List ids;

    public IncrementRefCountsTx(List ids) {
        super(null);
        this.ids = ids;
    }

    @Override
    public final Integer write(StatementCachingDatabase database) {
        Ref.IntRef counter = new Ref.IntRef();
        database.write("\n        UPDATE file\n        SET ref_count = ref_count + 1\n        WHERE id = ?;\n    ",
                new RefCountIncrementer(this, counter));
        return counter.element;
    }
}
