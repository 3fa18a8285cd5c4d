/*
 * Starts stale-file deletion in the manager's scope and returns without waiting for it.
 */
package share

import kotlinx.coroutines.launch

internal fun ShareManager.scheduleCleanUpInvalid() {
    scope.launch { deleteStaleFiles() }
}
