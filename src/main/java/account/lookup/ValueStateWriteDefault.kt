/*
 * Stores a given Boolean under the search-by-folder default key through putBooleanAsync.
 */
package account.lookup

import app.keyvaluestorage.KeyValueStorageMapper

val ValueStateWriteDefault: suspend KeyValueStorageMapper.(Boolean) -> Any = { value ->
    putBooleanAsync("mailbox_key_values.search_by_folder_default", value)
}
