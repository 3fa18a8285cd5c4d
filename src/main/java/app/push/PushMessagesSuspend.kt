package app.push

import kotlin.coroutines.Continuation
import app.mail.data.AccountData
import kotlinx.coroutines.CoroutineScope

internal class PushMessagesSuspend(
    private val manager: DataPushManager,
    private val messages: List<AccountData>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        manager: DataPushManager,
        messages: List<AccountData>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(manager, messages)

    override suspend fun invoke(scope: CoroutineScope) = scope.invoke()

    /**
     * Declared on CoroutineScope, so callers must invoke it inside one.
     */
    @JvmName("applySettingsIn")
    suspend operator fun CoroutineScope.invoke() {
        manager.flowSource.applySettings(messages)
    }
}
