package app.db;

import K0.g_2;

import app.functions.l_2;

import java.util.Map;

/**
 * Closes the gap in filter positions and then removes the filter row.
 */
public final class DeleteFilterTransaction implements l_2 {
    public final DeleteFilterQuery filter;
    public final long position;

    public DeleteFilterTransaction(long j, DeleteFilterQuery deleteFilterQuery) {
        this.position = j;
        this.filter = deleteFilterQuery;
    }

    @Override // r5.l_2
    public final Object g(Object obj) {
        Map map = (Map) obj;
        // Statements are looked up by their exact SQL text, so these strings must match the ones
        // DeleteFilterQuery prepares.
        g_2 statement = (g_2) d5.C_2.e(map, "\n        UPDATE filter\n        SET position = position - 1\n        WHERE position > ?;\n    ");
        // Example: with positions 0 to 4 and position 2 deleted, rows 3 and 4 become 2 and 3.
        statement.bindLong(1, this.position);
        statement.executeUpdateDelete();
        g_2 statement2 = (g_2) d5.C_2.e(map, "\n        DELETE FROM filter\n        WHERE id = ?;\n    ");
        statement2.bindLong(1, this.filter.filterId);
        statement2.executeUpdateDelete();
        return c5.z_2.a;
    }
}
