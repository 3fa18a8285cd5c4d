/*
 * Builds a mapper lambda that stores a given Long under key through putLongAsync.
 */
package account.lookup

import app.keyvaluestorage.KeyValueStorageMapper

fun ValueStateWriteTimed(key: String): suspend KeyValueStorageMapper.(Long) -> Any = { value ->
    putLongAsync(value, key)
}
