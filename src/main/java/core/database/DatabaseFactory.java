/*
 * Creates a CoreDatabase for a coroutine scope from a DatabaseConfig.
 */
package core.database;

public interface DatabaseFactory {
    CoreDatabase create(kotlinx.coroutines.CoroutineScope scope, DatabaseConfig databaseConfig);
}
