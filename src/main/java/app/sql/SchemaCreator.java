package app.sql;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Runs schema statements on a database one after another, in the order given.
 */
public final class SchemaCreator {

    public static void createAll(SQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }
}
