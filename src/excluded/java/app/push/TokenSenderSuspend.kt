/*
 * Under the manager's mutex, cancels the account jobs for one key and then stores the token
 * through setAccountAlias.
 */
package app.push

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class TokenSenderSuspend(
    private val manager: DataPushManager,
    private val key: String,
    private val token: String
) {
    suspend operator fun CoroutineScope.invoke() {
        manager.mutex.withLock {
            manager.cancelAccountJobs(key)
            manager.setAccountAlias(key, token)
        }
    }
}
