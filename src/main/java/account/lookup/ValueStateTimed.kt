package account.lookup

import app.keyvaluestorage.KeyValueStorageMapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/**
 * The reader of ValueStateReadTimed(key, defaultValue) as a class, in the form Java callers build
 * it.
 */
class ValueStateReadTimed(
    private val defaultValue: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val key: String,
) : suspend (KeyValueStorageMapper) -> Long {
    override suspend fun invoke(storage: KeyValueStorageMapper): Long = storage.putLong(defaultValue, key)
}

/**
 * The writer of ValueStateWriteTimed(key) as a class, in the form Java callers build it.
 */
class ValueStateWriteTimed(
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (KeyValueStorageMapper, Long) -> Job {
    override suspend fun invoke(storage: KeyValueStorageMapper, value: Long): Job = storage.putLongAsync(value, key)
}
