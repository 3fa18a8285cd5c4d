/*
 * Reads the stored size for a key as a Long, giving 0 when the read throws.
 */
package account.lookup

import file.storage.FileStorage

internal suspend fun loadLongValue(
    storage: FileStorage,
    key: String,
): Long {
    return runCatching { storage.size(key).toLong() }.getOrDefault(0L)
}
