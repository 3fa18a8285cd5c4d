package upload

import androidx.collection.LongSparseArray
import org.apache.commons.collections4.bidimap.DualHashBidiMap
import org.apache.commons.collections4.multimap.HashSetValuedHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Allocates token IDs for active uploads, keyed by file ID and upload ID. */
internal class UploadIdRegistry {

  /**
   * Value equality lets a freshly built Id find the entry stored under the same fileId and
   * uploadId pair.
   */
  data class Id(val fileId: Long, val uploadId: Long)

  private val mutex = Mutex()
  private val idsByKey = DualHashBidiMap<Id, Long>()
  private val keysByFileId = HashSetValuedHashMap<Long, Long>()
  private val handles = LongSparseArray<DataFileUpload>(0)
  private var nextId = 1L

  /** Register or reuse a token for [(fileId, uploadId)], cancelling and replacing any previous handle if present. */
  suspend fun register(fileId: Long, uploadId: Long, upload: DataFileUpload) = mutex.withLock {
    val key = Id(fileId, uploadId)
    // Reusing an existing key keeps its token and cancels the old handle before the new upload
    // takes its place.
    val id = idsByKey[key]?.also { handles.get(it)?.cancelUploadJob() } ?: run {
      // Skip IDs that still have a live handle.
      while (handles.containsKey(nextId)) nextId++
      nextId++
    }
    idsByKey[key] = id
    keysByFileId.put(fileId, id)
    handles.put(id, upload)
  }

  /** Cancel uploads for [fileId]: removes handles and key mappings, cancels each upload job. */
  suspend fun release(fileId: Long) = mutex.withLock {
    // One file ID can hold several tokens, so every one is dropped.
    for (id in keysByFileId.remove(fileId)) {
      idsByKey.removeValue(id)
      handles.get(id)?.let { upload ->
        handles.remove(id)
        upload.cancelUploadJob()
      }
    }
  }

  /** Release every tracked upload whose file ID is in [fileIds]. */
  suspend fun releaseAll(fileIds: List<Long>) = mutex.withLock {
    val trackedIds = keysByFileId.keySet()
    for (fileId in fileIds.asSequence().filter { it in trackedIds }) {
      for (id in keysByFileId.remove(fileId)) {
        idsByKey.removeValue(id)
        handles.get(id)?.let { upload ->
          handles.remove(id)
          upload.cancelUploadJob()
        }
      }
    }
  }

  /** Look up the live upload for a token. Returns null if not found. */
  suspend fun findHandle(fileId: Long, uploadId: Long): DataFileUpload? = mutex.withLock {
    idsByKey[Id(fileId, uploadId)]?.let { handles.get(it) }
  }

  /**
   * Removes the token for `(fileId, uploadId)` together with its file mapping and handle, so the
   * ID can be reused.
   */
  suspend fun unregister(fileId: Long, uploadId: Long) = mutex.withLock {
    // Unknown pairs make this a no-op.
    val id = idsByKey.remove(Id(fileId, uploadId)) ?: return@withLock
    keysByFileId.removeMapping(fileId, id)
    if (handles.containsKey(id)) handles.remove(id)
  }
}
