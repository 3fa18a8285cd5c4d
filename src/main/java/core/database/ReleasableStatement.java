/*
 * Wraps a prepared statement so it is handed back to its owner once: getStatement refuses after
 * release, and release calls the owner only the first time.
 */
package core.database;

public final class ReleasableStatement {
    public final String sql;
    public final androidx.sqlite.db.SupportSQLiteStatement statement;
    public boolean released;
    public final StatementReleaser owner;

    public ReleasableStatement(String sql, androidx.sqlite.db.SupportSQLiteStatement statement, StatementReleaser owner) {
        this.sql = sql;
        this.statement = statement;
        this.owner = owner;
    }

    public final androidx.sqlite.db.SupportSQLiteStatement getStatement() {
        if (!this.released) {
            return this.statement;
        }
        throw new IllegalStateException("Statement has already been released");
    }

    public final void release() {
        if (!this.released) {
            // The flag is set after the owner call, so if the owner throws, the statement stays
            // unreleased and a later release tries again.
            this.owner.invoke(this, this.statement);
            this.released = true;
        }
    }
}
