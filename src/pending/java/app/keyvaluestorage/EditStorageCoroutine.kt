package app.keyvaluestorage

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Edit preferences.
 *
 * @param action for editing preferences changes.
 */
private suspend fun SharedPreferenceKeyValueStorage.editInStorageContext(
    action: suspend SharedPreferences.Editor.() -> Unit
) {
    // commit = true writes synchronously, so the change is stored before this returns.
    sharedPreferences.edit(commit = true) {
        action()
    }
}
