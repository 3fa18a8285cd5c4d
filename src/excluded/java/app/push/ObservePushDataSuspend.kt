/*
 * Passes a push token and an account list to the manager's runIfEnabled for a network state, with
 * a block that starts each account job.
 */
package app.push

import app.mail.data.AccountData
import app.model2.NetworkState

class ObservePushDataSuspend(private val manager: DataPushManager) {
    suspend operator fun invoke(pushToken: String, pushItems: List<AccountData>, channel: NetworkState) = manager.runIfEnabled(channel, valueProvider = { Pair(pushToken, pushItems) }) {
        manager.getAccountJobs().forEach { (_, message) ->
            message.start()
        }
    }
}
