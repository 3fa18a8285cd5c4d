package app.datastore

import app.datastore.c_2
import app.datastore.e0_2
import app.datastore.l_2
import s5.t_2

/**
 * Stores the current version in [counter], then writes [newData] through [transaction].
 * When [notify] is set, the cache is updated with the written value and that version.
 */
suspend fun <T> l_2<T>.writeData(
    transaction: e0_2<T>,
    counter: t_2,
    newData: T,
    notify: Boolean,
) {
    // The version is read before the write and reused for the cache entry.
    counter.s = g().c()
    transaction.b(newData)
    if (notify) {
        // Null data hashes to 0.
        h.b(c_2(newData?.hashCode() ?: 0, counter.s, newData))
    }
}
