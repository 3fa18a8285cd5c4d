package app.sync5;

import D5.L_2;

public interface LockInspectorFactory {

    /**
     * Builds one inspector bound to the given account id, scope and resolver.
     */
    DataSynchronizationLockInspector create(long accountId, L_2 scope, ConflictResolver conflictResolver);
}
