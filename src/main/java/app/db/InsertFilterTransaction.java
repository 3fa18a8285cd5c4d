/*
 * Writes filters together with their conditions and actions. write hands the three insert
 * statements to writeAll. Binding and execution are left to a MainActivityEventHandler built with
 * this transaction, which receives the prepared statements keyed by their SQL text.
 */
package app.db;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.continuations.MainActivityEventHandler;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.ArrayList;

public final class InsertFilterTransaction extends DatabaseWrite {

    public final ArrayList filters;

    public InsertFilterTransaction(ArrayList filters) {
        super(null);
        this.filters = filters;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        // The SQL strings also serve as map keys, so any edit here must be mirrored wherever the
        // handler looks them up.
        database.writeAll(
                CollectionsKt.listOf(
                        "\n        INSERT INTO filter(\n            id,\n            position\n        ) VALUES (?, ?);\n    ",
                        "\n        INSERT INTO filter_condition(\n            filter_id,\n            name,\n            match,\n            arg\n        ) VALUES (?, ?, ?, ?);\n    ",
                        "\n        INSERT INTO filter_action(\n            filter_id,\n            name,\n            argument\n        ) VALUES (?, ?, ?);\n    "
                ),
                new MainActivityEventHandler(1, this)
        );
        return Unit.INSTANCE;
    }
}
