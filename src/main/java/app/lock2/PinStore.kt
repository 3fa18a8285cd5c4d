package app.lock2

import app.core.util.Base64DataUri
import app.keyvaluestorage.KeyValueStorageMapper
import app.model2.PinCheckResult
import javax.crypto.Cipher

/**
 * The lock's PIN code in the key-value storage: stores it and reads it back, reports whether the
 * wrong attempts reached their limit, and decrypts the encrypted copy with an unlocked cipher.
 */
internal class PinStore(
    private val preferences: KeyValueStorageMapper,
    private val attemptLimit: Int
) {

    suspend fun storePinCode(pinCode: String): Boolean {
        preferences.putStringAsync("lock_controller.pin_code_key", pinCode).join()
        return preferences.getString("lock_controller.pin_code_key", null) == pinCode
    }

    suspend fun loadAttemptState(): PinCheckResult =
        if (preferences.getInt("lock_controller.wrong_attempts_key") >= attemptLimit) PinCheckResult.CheckPinCodeAttemptsError.INSTANCE
        else PinCheckResult.CipherFlow.INSTANCE

    // Layout as encryptPinCode writes it: cipher text, IV, one byte with the IV size.
    suspend fun decryptWithCipher(cipher: Cipher): String? {
        val data = preferences.getString("lock_controller.encrypted_pin_code_key", null)?.let(Base64DataUri::decodeBase64) ?: return null
        return cipher.doFinal(data, 0, data.size - data.last() - 1).decodeToString()
    }
}
