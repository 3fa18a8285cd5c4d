package app.settings.notification

/**
 * Rechecks whether the app may show notifications, after the permission dialog returns.
 */
interface NotificationAvailability {
    fun checkPermissions()
}
