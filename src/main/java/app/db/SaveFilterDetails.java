/*
 * Replaces the conditions and actions stored for one filter. write prepares two inserts and two
 * deletes through writeAll. It hands them, keyed by SQL text, to a SaveFilterTransaction of kind 0
 * built with this object.
 */
package app.db;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

import java.util.ArrayList;

public final class SaveFilterDetails extends DatabaseWrite {

    public final ArrayList conditions;

    public final ArrayList actions;

    public final long filterId;

    public SaveFilterDetails(long filterId, ArrayList conditions, ArrayList actions) {
        super(null);
        this.filterId = filterId;
        this.conditions = conditions;
        this.actions = actions;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        // The list only names the statements to prepare. As the folder actions in this package
        // show, the callback decides which statements run and in what order.
        database.writeAll(
                CollectionsKt.listOf(
                        "\n        INSERT INTO filter_condition(\n            filter_id,\n            name,\n            match,\n            arg\n        ) VALUES (?, ?, ?, ?);\n    ",
                        "\n        DELETE FROM filter_condition\n        WHERE filter_id = ?;\n    ",
                        "\n        INSERT INTO filter_action(\n            filter_id,\n            name,\n            argument\n        ) VALUES (?, ?, ?);\n    ",
                        "\n        DELETE FROM filter_action\n        WHERE filter_id = ?;\n    "
                ),
                new SaveFilterTransaction(0, this)
        );
        return Unit.INSTANCE;
    }
}
