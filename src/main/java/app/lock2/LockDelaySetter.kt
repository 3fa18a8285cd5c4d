/*
 * Cancels any pending lock timer, stores the new delay, then updates settings.
 */
package app.lock2

suspend fun DataLockController.setLockDelay(duration: Long) {
    sessionJob?.cancel(null)
    preferences.putLongAsync(duration, "lock_controller.lock_delay_key").join()
    updateSettings(lockDelay = duration)
}
