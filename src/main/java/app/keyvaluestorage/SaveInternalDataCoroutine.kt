/*
 * Encrypts data and stores it Base64-encoded under key on the IO dispatcher, with flagKey
 * recording whether encryption failed and the plain bytes were stored instead. Any failure is
 * reported to every listener as a KeyValueStorageException and then rethrown.
 */
package app.keyvaluestorage

import androidx.core.content.edit
import app.core.util.Base64Encoder
import kotlinx.coroutines.withContext

internal suspend fun SecureKeyValueStorageMapperDelegate.saveInternalData(
    key: String,
    data: ByteArray,
    flagKey: String
) {
    var isFallbackMode = false
    try {
        // If encryption fails, the plain data is stored and the flag marks it.
        val encryptedData = try {
            keyEncryptor.encrypt(data)
        } catch (e: Throwable) {
            isFallbackMode = true
            data
        }
        withContext(dispatchers.ioDispatcher) {
            preferences.edit(commit = true) {
                putString(key, Base64Encoder.encode(encryptedData))
                // A true flag means the stored bytes are the unencrypted input.
                putBoolean(flagKey, isFallbackMode)
            }
        }
    } catch (cause: Throwable) {
        val error = KeyValueStorageException("Key value storage secure mapper delegate cannot save internal data", cause)
        listeners.forEach {
            it.onError(error)
        }
        throw error
    }
}
