/*
 * Verifies the given PIN against the stored one, throwing if none exists.
 */
package app.lock2

internal suspend fun DataLockController.checkPinCode(pinCode: String) =
	verifyPin(preferences.getString("lock_controller.pin_code_key", null) ?: throw UnsupportedOperationException("Pin code is not set."), pinCode)
