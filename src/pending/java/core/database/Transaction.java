package core.database;

/**
 * execute takes a continuation, so callers must be able to suspend.
 */
public interface Transaction {
    void close();

    Object execute(i5.d_2 continuation);

    DatabaseActor getDatabaseHandle();
}
