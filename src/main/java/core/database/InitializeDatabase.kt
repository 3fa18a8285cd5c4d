/*
 * Loads the sqlcipher native library once, on the IO dispatcher and without cancellation.
 */
package core.database

import app.concurrent.DispatcherSet
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun CoreDatabase.Companion.initializeDatabase(scope: DispatcherSet) {
    if (!initialized) {
        withContext(NonCancellable + scope.ioDispatcher) {
            loadNativeLibrary()
        }
    }
}

private suspend fun CoreDatabase.Companion.loadNativeLibrary() {
    ioMutex.withLock {
        // Rechecked under ioMutex, so callers that passed the unlocked check together load it only
        // once.
        if (!initialized) {
            System.loadLibrary("sqlcipher")
            initialized = true
        }
    }
}
