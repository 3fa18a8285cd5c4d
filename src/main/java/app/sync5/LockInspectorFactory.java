/*
 * Declares how a DataSynchronizationLockInspector is built for one account id, scope and conflict
 * resolver.
 */
package app.sync5;

import kotlinx.coroutines.CoroutineScope;

public interface LockInspectorFactory {

    DataSynchronizationLockInspector create(long accountId, CoroutineScope scope, ConflictResolver conflictResolver);
}
