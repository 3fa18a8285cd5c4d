/*
 * Cancels any pending lock timer, stores the background-lock flag, then updates settings.
 */
package app.lock2

suspend fun DataLockController.setBackgroundLock(enabled: Boolean) {
    sessionJob?.cancel(null)
    preferences.putBooleanAsync("lock_controller.background_lock_key", enabled).join()
    updateSettings(isBackgroundLock = enabled)
}
