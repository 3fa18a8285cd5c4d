/*
 * Returns putBoolean's result for the search-by-folder default key, passing false.
 */
package account.lookup

import app.keyvaluestorage.KeyValueStorageMapper

val ValueStateReadDefault: suspend KeyValueStorageMapper.() -> Boolean = {
    putBoolean("mailbox_key_values.search_by_folder_default", false)
}
