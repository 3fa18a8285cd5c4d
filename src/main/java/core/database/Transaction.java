/*
 * A unit of database work: execute runs it as a suspending call, close ends it, and
 * getDatabaseHandle gives its CoreDao.
 */
package core.database;

public interface Transaction {
    void close();

    Object execute(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    CoreDao getDatabaseHandle();
}
