package core.database;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Runs schema scripts on a database: one statement per string, in the order given.
 */
public final class SqlScripts {
    public static void executeAll(SQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }
}
