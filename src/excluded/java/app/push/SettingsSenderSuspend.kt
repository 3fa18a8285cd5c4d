/*
 * Replaces the push settings for one session key by cancelling that key's settings jobs and then
 * storing the new settings.
 */
package app.push

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import net.calrarex.mail.data.model.PushSettingsData

class SettingsSenderSuspend(
    private val manager: DataPushManager,
    private val sessionKey: String,
    private val settingsData: PushSettingsData
) {
    suspend operator fun CoroutineScope.invoke() {
        // Holding the manager's mutex across both calls keeps other holders of the same lock from
        // running between the cancel and the store.
        manager.mutex.withLock {
            manager.cancelSettingsJobs(sessionKey)
            manager.setAccountSettings(sessionKey, settingsData)
        }
    }
}
