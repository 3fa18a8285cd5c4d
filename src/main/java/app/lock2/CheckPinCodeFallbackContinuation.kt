/*
 * Decrypts the stored encrypted PIN with a caller-supplied cipher and checks it against the stored
 * PIN. Decryption errors are returned as results: an invalidated keystore key gives one, anything
 * else a generic failure.
 */
package app.lock2

import android.os.Build
import android.security.keystore.KeyPermanentlyInvalidatedException
import app.core.util.Base64DataUri
import app.model2.DecryptionResult
import javax.crypto.Cipher

internal suspend fun DataLockController.checkPinCodeFallback(cipher: Cipher): DecryptionResult {
	val pinCode = preferences.getString("lock_controller.pin_code_key", null)
		?: throw UnsupportedOperationException("Pin code is not set.")
	val cipherText = preferences.getString("lock_controller.encrypted_pin_code_key", null)?.let(Base64DataUri::decodeBase64)
		?: throw UnsupportedOperationException("Pin code is not encrypted.")
	// The last byte holds the size of the IV stored before it
	val ivSize = cipherText.last()
	// Drops the IV and size byte; e.g. 30 bytes with IV size 12 leaves 17 bytes of cipher text.
	val length = cipherText.size - ivSize - 1
	val decryptedPin = try {
		cipher.doFinal(cipherText, 0, length).decodeToString()
	} catch (error: Throwable) {
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error is KeyPermanentlyInvalidatedException) DecryptionResult.InvalidDecryptionKey.INSTANCE
		else DecryptionResult.DecryptionFailed.INSTANCE
	}
	return verifyPin(pinCode, decryptedPin)
}
