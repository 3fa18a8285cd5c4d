/*
 * Drops the stored encrypted PIN and marks biometric unlock as unset.
 */
package app.lock2

internal suspend fun DataLockController.cancelCipherUnlock() {
	preferences.removeImmediately("lock_controller.encrypted_pin_code_key")
	updateSettings(isBiometricSet = false)
}
