/*
 * Builds a mapper lambda returning putLong's result for key, passing defaultValue.
 */
package account.lookup

import app.keyvaluestorage.KeyValueStorageMapper

fun ValueStateReadTimed(key: String, defaultValue: Long): suspend KeyValueStorageMapper.() -> Long = {
    putLong(defaultValue, key)
}
