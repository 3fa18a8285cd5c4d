package app.attachment.counter

import app.async.AsyncGetter
import file.storage.FileStorage

/**
 * Adapts dagger.Lazy to AsyncGetter; every getValue call delegates to provider.get().
 */
class SnapshotProvider<R>(
    private val provider: dagger.Lazy<FileStorage>,
) : AsyncGetter<FileStorage> {
    override suspend fun getValue(): FileStorage {
        return provider.get()
    }
}
