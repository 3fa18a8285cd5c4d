/*
 * Issues SQLite savepoint commands on the database held in states, always under the single name
 * s1.
 */
package core.database;

/**
 * Mode 0 wraps a database and issues savepoint commands on it.
 */
public final class SavepointTransaction {
    public final int mode;
    /**
     * The only constructor sets mode to 0 and stores a database here, which each method casts
     * back.
     */
    public final Object states;

    public SavepointTransaction(androidx.sqlite.db.SupportSQLiteDatabase database) {
        this.mode = 0;
        this.states = database;
    }

    public void createSavepoint() {
        ((androidx.sqlite.db.SupportSQLiteDatabase) this.states).execSQL("SAVEPOINT s1;");
    }

    public void releaseSavepoint() {
        ((androidx.sqlite.db.SupportSQLiteDatabase) this.states).execSQL("RELEASE SAVEPOINT s1;");
    }

    /**
     * In SQLite, rolling back to a savepoint keeps it open, so releaseSavepoint is still needed
     * afterwards.
     */
    public void rollbackToSavepoint() {
        ((androidx.sqlite.db.SupportSQLiteDatabase) this.states).execSQL("ROLLBACK TRANSACTION TO SAVEPOINT s1;");
    }
}
