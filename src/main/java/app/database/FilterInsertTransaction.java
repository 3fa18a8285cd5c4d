/*
 * Adds one filter in a write transaction by preparing four statements and passing them to
 * DbActionFunction case 1 along with this transaction and its filterData.
 */
package app.database;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import app.dynamic.FilterData;
import app.mail.handler.DbActionFunction;
import kotlin.collections.CollectionsKt;
import core.database.StatementCachingDatabase;
import java.util.List;

public final class FilterInsertTransaction extends DatabaseWrite {
    public final FilterData filterData;

    public FilterInsertTransaction(FilterData filterData) {
        super(null);
        this.filterData = filterData;
    }

    @Override
    public final Unit write(StatementCachingDatabase writeTransaction) {
        // Prepares the filter row insert, a shift that moves every filter at or above a given
        // position up by one, and the inserts for its conditions and actions; the callback looks
        // them up by this exact text.
        List<String> statements = CollectionsKt.listOf(
                new String[]{
                        "\n        INSERT INTO filter(\n            id,\n            position\n        ) VALUES (?, ?);\n    ",
                        "\n        UPDATE filter\n        SET position = position + 1\n        WHERE position >= ?;\n    ",
                        "\n        INSERT INTO filter_condition(\n            filter_id,\n            name,\n            match,\n            arg\n        ) VALUES (?, ?, ?, ?);\n    ",
                        "\n        INSERT INTO filter_action(\n            filter_id,\n            name,\n            argument\n        ) VALUES (?, ?, ?);\n    "
                }
        );
        writeTransaction.writeAll(statements, new DbActionFunction(1, this));
        return Unit.INSTANCE;
    }
}
