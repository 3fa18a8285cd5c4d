package sqlutil;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Runs several SQL statements on a database, one after another in the order given.
 */
public final class SqlBatch {
    public static void execAll(SQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}
