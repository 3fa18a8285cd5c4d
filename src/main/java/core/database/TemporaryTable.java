/*
 * Describes a temporary table to fill: a name, its columns, the rows to insert, and rowMapper,
 * which turns a row and a column into an SqlValue. Construction rejects an empty column array, and
 * the primary key index is fixed at 0.
 */
package core.database;

import java.util.Arrays;

public final class TemporaryTable<T> {
    public final TemporaryTableColumn[] columns;
    public final String name;
    public final kotlin.jvm.functions.Function2<T, TemporaryTableColumn, SqlValue> rowMapper;
    public final Iterable<T> rows;

    public TemporaryTable(String name, TemporaryTableColumn[] columns, Iterable rows, kotlin.jvm.functions.Function2 rowMapper) {
        this.name = name;
        this.columns = columns;
        this.rows = rows;
        this.rowMapper = rowMapper;
        boolean hasColumns;
        if (columns.length != 0) {
            hasColumns = true;
        } else {
            hasColumns = false;
        }
        if (hasColumns) {
            // With 3 columns the range is 0..2, which holds 0, so any non-empty array passes this
            // check.
            kotlin.ranges.IntRange indexRange = new kotlin.ranges.IntRange(0, columns.length - 1);
            if (!indexRange.contains(0)) {
                throw new IllegalStateException(("Primary key column index must be in range 0 .. " + (columns.length - 1)).toString());
            }
            return;
        }
        throw new IllegalStateException("Table must have columns");
    }

    @Override
    public final String toString() {
        String str = this.name;
        String arrays = Arrays.toString(this.columns);
        // toString always reports 0 as the primary key index, matching the constructor check.
        Integer primaryKeyIndex = Integer.valueOf(0);
        return "TemporaryTable(name='" + str + "', columns=" + arrays + ", primaryKeyIndex=" + primaryKeyIndex + ")";
    }
}
