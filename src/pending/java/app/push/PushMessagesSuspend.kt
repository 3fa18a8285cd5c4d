package app.push

import app.mail.data.AccountData
import kotlinx.coroutines.CoroutineScope

internal class PushMessagesSuspend(
    private val manager: DataPushManager,
    private val messages: List<AccountData>
) {
    /**
     * Declared on CoroutineScope, so callers must invoke it inside one.
     */
    suspend operator fun CoroutineScope.invoke() {
        manager.flowSource.applySettings(messages)
    }
}
