package app.keyvaluestorage

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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

/**
 * Opens an edit of the storage, runs [action] on it and commits it.
 */
internal suspend fun SharedPreferenceKeyValueStorage.editStorage(action: suspend SharedPreferences.Editor.() -> Unit) =
    editInStorageContext(action)

/**
 * Starts [block] under [continuation] for the Java callers that hand these functions to
 * withContext or launch: returns the block's result, or COROUTINE_SUSPENDED when it suspends.
 */
@Suppress("UNCHECKED_CAST")
internal fun startStorageBlock(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/**
 * A put runs against the editor it is handed (inside EditStorageCoroutine); handed the coroutine
 * scope of withContext instead, it opens and commits its own edit.
 */
internal suspend fun SharedPreferenceKeyValueStorage.putWith(receiver: Any?, put: suspend (SharedPreferences.Editor) -> Unit) {
    if (receiver is SharedPreferences.Editor) put(receiver) else editStorage { put(this) }
}

/**
 * The body the async puts launch: runs the put function on the storage's editor and commits it.
 */
class EditStorageCoroutine(
    @JvmField val storage: SharedPreferenceKeyValueStorage,
    @JvmField val action: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = startStorageBlock(continuation) {
        storage.editStorage {
            val editor = this
            suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(editor, it) }
        }
    }
}
