/*
 * Runs the manager's expired-file cleanup when the reported setting key is FILE_CLEANUP and
 * ignores every other key.
 */
package app.attachment.counter

import app.settings7.GestureSettings

class SettingsObserverAction(
    private val manager: DataFileManager,
) {
    suspend operator fun invoke(event: GestureSettings.SettingKey) {
        if (GestureSettings.SettingKey.FILE_CLEANUP == event) {
            manager.scheduleCleanup()
        }
    }
}
