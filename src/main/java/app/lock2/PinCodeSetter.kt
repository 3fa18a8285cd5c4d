/*
 * A null or empty pin clears the PIN codes. Otherwise the pin is stored with background locking
 * turned on and a 60000 ms delay, and the state is set to unlocked.
 */
package app.lock2

import app.mail.data.SetLockState

suspend fun DataLockController.setPinCode(pin: String?) {
    if (pin.isNullOrEmpty()) {
        clearPinCodes()
    } else {
        preferences.putBooleanAsync("lock_controller.background_lock_key", true).join()
        preferences.putLongAsync(60000, "lock_controller.lock_delay_key").join()
        preferences.putStringAsync("lock_controller.pin_code_key", pin).join()
        
        lockState.value = SetLockState.SetUnlocked.INSTANCE
        updateSettings(isPinSet = true, isBackgroundLock = true, lockDelay = 60000L)
    }
}
