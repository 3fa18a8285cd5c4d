/*
 * Inserts a new filter at a given position together with its conditions and actions. The
 * constructor that takes Lists copies them into new ArrayLists before delegating. write prepares
 * four statements in a single writeAll call and passes them to a TransactionWriter built with this
 * query.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;

import app.database.TransactionWriter;
import app.db.messages.DatabaseWrite;

import core.database.StatementCachingDatabase;

public final class InsertFilterQuery extends DatabaseWrite {
    public final ArrayList actions;
    public final ArrayList conditions;
    public final long filterId;
    public final long position;

    public InsertFilterQuery(long j, long j2, ArrayList arrayList, ArrayList arrayList2) {
        super(null);
        this.filterId = j;
        this.position = j2;
        this.conditions = arrayList;
        this.actions = arrayList2;
    }

    public InsertFilterQuery(long j, long j2, List conditions, List actions) {
        this(j, j2, new ArrayList(conditions), new ArrayList(actions));
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase statementCachingDatabase) {
        // The UPDATE moves every filter at or after the given position up by one, which frees that
        // slot. These exact strings are the keys under which the statements are prepared.
        statementCachingDatabase.writeAll(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        INSERT INTO filter(\n            id,\n            position\n        ) VALUES (?, ?);\n    ", "\n        UPDATE filter\n        SET position = position + 1\n        WHERE position >= ?;\n    ", "\n        INSERT INTO filter_condition(\n            filter_id,\n            name,\n            match,\n            arg\n        ) VALUES (?, ?, ?, ?);\n    ", "\n        INSERT INTO filter_action(\n            filter_id,\n            name,\n            argument\n        ) VALUES (?, ?, ?);\n    "}), new TransactionWriter(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
