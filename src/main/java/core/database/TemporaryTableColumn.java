/*
 * Stands for a non-null INTEGER column named value; neither constructor keeps state, so toString
 * returns fixed text.
 */
package core.database;

public final class TemporaryTableColumn {
    public TemporaryTableColumn() {}

    @Override
    public final String toString() {
        return "TemporaryTableColumn(name='value', type=" + "INTEGER" + ", notNull=true)";
    }

    public TemporaryTableColumn(int ignored) {}
}
