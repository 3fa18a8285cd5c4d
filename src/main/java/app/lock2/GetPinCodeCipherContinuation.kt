/*
 * Returns a cipher that either encrypts the PIN or decrypts the stored copy, using the IV read
 * back from the stored layout.
 */
package app.lock2

import app.core.util.Base64DataUri
import javax.crypto.Cipher

internal suspend fun DataLockController.getPinCodeCipher(encryptionMode: Boolean): Cipher = when {
	encryptionMode -> timer.createUserEncryptionCipher("lock_controller.lock_cipher")
	else -> try {
		preferences.getString("lock_controller.encrypted_pin_code_key", null)?.let(Base64DataUri::decodeBase64)?.let { cipherText ->
			val ivSize = cipherText.last().toInt()
			timer.createUserDecryptionCipher("lock_controller.lock_cipher", ByteArray(ivSize).also {
				System.arraycopy(cipherText, cipherText.size - ivSize - 1, it, 0, ivSize)
			})
		} ?: throw UnsupportedOperationException("Pin code is not encrypted.")
	} catch (error: Throwable) {
		// Any failure, including a missing stored PIN, clears the encrypted PIN and the biometric
		// flag before rethrowing.
		preferences.removeImmediately("lock_controller.encrypted_pin_code_key")
		updateSettings(isBiometricSet = false)
		throw error
	}
}
