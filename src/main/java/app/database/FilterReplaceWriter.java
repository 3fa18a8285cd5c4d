/*
 * Replaces the conditions and actions of one filter in a single writeAll call. A delete and an
 * insert are prepared for each of filter_condition and filter_action and passed, keyed by SQL
 * text, to the ActionFunction callback of kind 1 together with this writer. No statement here
 * inserts or deletes the filter row itself.
 */
package app.database;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseWrite;
import app.presentation.ui.ActionFunction;
import core.database.StatementCachingDatabase;
import java.util.ArrayList;
import java.util.List;

public final class FilterReplaceWriter extends DatabaseWrite {
    /**
     * The filter whose rows are replaced; both deletes select by filter_id.
     */
    public final long filterId;
    public final ArrayList conditions;
    public final ArrayList actions;

    public FilterReplaceWriter(long filterId, ArrayList conditions, ArrayList actions) {
        super((Job) null);
        this.filterId = filterId;
        this.conditions = conditions;
        this.actions = actions;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCache) {
        String insertConditionSql = "\n        INSERT INTO filter_condition(\n            filter_id,\n            name,\n            match,\n            arg\n        ) VALUES (?, ?, ?, ?);\n    ";
        String clearConditionsSql = "\n        DELETE FROM filter_condition\n        WHERE filter_id = ?;\n    ";
        String insertActionSql = "\n        INSERT INTO filter_action(\n            filter_id,\n            name,\n            argument\n        ) VALUES (?, ?, ?);\n    ";
        String clearActionsSql = "\n        DELETE FROM filter_action\n        WHERE filter_id = ?;\n    ";
        String[] sqlQueries = new String[]{insertConditionSql, clearConditionsSql, insertActionSql, clearActionsSql};
        List sql = kotlin.collections.CollectionsKt.listOf(sqlQueries);
        statementCache.writeAll(sql, new ActionFunction(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
