/*
 * Runs the two prepared filter-deletion statements, each looked up by its exact SQL text in the
 * map it receives.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class DeleteFilterTransaction implements Function1 {
    public final DeleteFilterQuery filter;
    public final long position;

    public DeleteFilterTransaction(long j, DeleteFilterQuery deleteFilterQuery) {
        this.position = j;
        this.filter = deleteFilterQuery;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        // getValue throws NoSuchElementException if the key differs from the text
        // DeleteFilterQuery passed. Example: deleting position 2 among positions 0 to 4 moves 3
        // and 4 to 2 and 3.
        SupportSQLiteStatement statement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        UPDATE filter\n        SET position = position - 1\n        WHERE position > ?;\n    ");
        statement.bindLong(1, this.position);
        statement.executeUpdateDelete();
        // The strict greater-than above leaves the deleted row's own position untouched.
        SupportSQLiteStatement statement2 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        DELETE FROM filter\n        WHERE id = ?;\n    ");
        statement2.bindLong(1, this.filter.filterId);
        statement2.executeUpdateDelete();
        return kotlin.Unit.INSTANCE;
    }
}
