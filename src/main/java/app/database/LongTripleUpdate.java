/*
 * Binds three longs to placeholders 1 to 3 in field order, then runs the statement as an update or
 * delete. FolderVisibilityUpdate uses it to shift a range of folder positions.
 */
package app.database;

public final class LongTripleUpdate implements kotlin.jvm.functions.Function1 {
    public final long first;
    public final long second;
    public final long third;

    public LongTripleUpdate(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object input) {
        androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) input;
        // In that use, first is the visible flag, and second and third are the inclusive position
        // bounds.
        sqlStatement.bindLong(1, this.first);
        sqlStatement.bindLong(2, this.second);
        sqlStatement.bindLong(3, this.third);
        sqlStatement.executeUpdateDelete();
        return kotlin.Unit.INSTANCE;
    }
}
