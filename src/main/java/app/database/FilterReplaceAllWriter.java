/*
 * Replaces all stored filters with the given list in one writeAll call. Four statements are
 * prepared, inserts for filters, their conditions and their actions plus a delete of every filter
 * row, and the ComposedAction callback of kind 3 receives them keyed by SQL text, with this writer
 * giving it the filters.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseWrite;
import app.notification.ComposedAction;
import core.database.StatementCachingDatabase;
import java.util.ArrayList;
import java.util.List;

public final class FilterReplaceAllWriter extends DatabaseWrite {
    public final ArrayList<app.dynamic.FilterData> filters;

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCache) {
        String insertFilterSql = "\n        INSERT INTO filter(\n            id,\n            position\n        ) VALUES (?, ?);\n    ";
        String insertConditionSql = "\n        INSERT INTO filter_condition(\n            filter_id,\n            name,\n            match,\n            arg\n        ) VALUES (?, ?, ?, ?);\n    ";
        String insertActionSql = "\n        INSERT INTO filter_action(\n            filter_id,\n            name,\n            argument\n        ) VALUES (?, ?, ?);\n    ";
        // This delete touches only the filter table; the SQL itself removes no condition or action
        // rows.
        String clearFiltersSql = "\n        DELETE FROM filter;\n    ";
        String[] sqlQueries = new String[]{insertFilterSql, insertConditionSql, insertActionSql, clearFiltersSql};
        List sql = kotlin.collections.CollectionsKt.listOf(sqlQueries);
        statementCache.writeAll(sql, new ComposedAction(3, this));
        return kotlin.Unit.INSTANCE;
    }

    public FilterReplaceAllWriter(ArrayList filters) {
        super((Job) null);
        this.filters = filters;
    }
}
