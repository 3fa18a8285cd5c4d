/*
 * Passes push settings to the manager's runIfEnabled for a network state, with a block that starts
 * each job from getSettingsJobs.
 */
package app.push

import app.model2.NetworkState
import net.calrarex.mail.data.model.PushSettingsData

class ObserveSettingsSuspend(private val manager: DataPushManager) {
    suspend operator fun invoke(channel: NetworkState, settings: PushSettingsData) = manager.runIfEnabled(channel, valueProvider = { settings }) {
        manager.getSettingsJobs().forEach { (_, message) ->
            message.start()
        }
    }
}
