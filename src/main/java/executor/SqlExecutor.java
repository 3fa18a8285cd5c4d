package executor;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Runs schema statements on a database one after another, in the order given.
 */
public final class SqlExecutor {
    private SqlExecutor() {
    }

    public static void execute(SQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}
