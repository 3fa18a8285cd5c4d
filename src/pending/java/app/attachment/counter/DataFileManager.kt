package app.attachment.counter

import app.async.AsyncGetter
import app.mail.data.FileChangeEvent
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

class InitAccountComponentsAction(
    private val manager: DataFileManager,
) {
    suspend operator fun invoke(files: Iterable<FileChangeEvent>) {
        // Events are emitted in iteration order, each finishing before the next.
        files.forEach { event ->
            manager.eventFlow.emit(event)
        }
    }
}
