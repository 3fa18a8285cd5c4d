/*
 * Encrypts the stored PIN with a caller-supplied cipher, saves it in a layout that carries its own
 * IV, and marks biometric unlock as set once the write completes.
 */
package app.lock2

import app.core.util.Base64Encoder
import javax.crypto.Cipher

internal suspend fun DataLockController.encryptPinCode(cipher: Cipher) {
	val pinCode = preferences.getString("lock_controller.pin_code_key", null) ?: throw UnsupportedOperationException("Pin code is not set.")
	val cipherText = cipher.doFinal(pinCode.encodeToByteArray())
	val iv = cipher.iv
	// Layout: cipher text, then IV, then one byte with the IV size
	val data = ByteArray(cipherText.size + iv.size + 1).also {
		System.arraycopy(cipherText, 0, it, 0, cipherText.size)
		System.arraycopy(iv, 0, it, cipherText.size, iv.size)
		it[cipherText.size + iv.size] = iv.size.toByte()
	}
	// Waits for the write so settings are only updated after the data is stored.
	preferences.putStringAsync("lock_controller.encrypted_pin_code_key", Base64Encoder.encode(data)).join()
	updateSettings(isBiometricSet = true)
}
