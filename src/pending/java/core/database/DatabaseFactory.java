package core.database;

public interface DatabaseFactory {
    /**
     * Builds a CoreDatabase for the given configuration.
     */
    CoreDatabase create(D5.L_2 scope, DatabaseConfig databaseConfig);
}
