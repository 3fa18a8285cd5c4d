package app.attachment.counter

import app.async.AsyncGetter
import file.storage.FileStorage

/**
 * Adapts F4.a_2 to AsyncGetter; every getValue call delegates to provider.get().
 */
class SnapshotProvider<R>(
    private val provider: F4.a_2<FileStorage>,
) : AsyncGetter<FileStorage> {
    override suspend fun getValue(): FileStorage {
        return provider.get()
    }
}
