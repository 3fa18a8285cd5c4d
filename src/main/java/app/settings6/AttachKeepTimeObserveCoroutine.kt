package app.settings6

import app.database.MiscStatementLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun attachKeepTimeObserveCoroutine(
    loader: SettingsItemLoader,
    logoutContext: CoroutineScope,
    onChanged: MiscStatementLambda
) {
    val observeName = AttachKeepTimeFlowAdapter(loader.settings.accountState())
    val lock = Mutex()

    // Each matching key triggers a fresh read on flowDispatcher; onChanged runs on
    // account.dispatcher.
    observeName.onEach { key ->
        lock.withLock {
            val keepTime = loader.settings.keepTimeSetting().readValue()
            withContext(loader.account.dispatcher) {
                onChanged(keepTime)
            }
        }
    }.flowOn(
        loader.account.flowDispatcher
    ).launchIn(logoutContext)

    // 監視せずに一度だけ取得する．
    // The observer is already running; the lock keeps each read and its delivery together, so an
    // older value never follows a newer one.
    lock.withLock {
        val attachKeepTime = loader.settings.keepTimeSetting().readValue()
        withContext(loader.account.dispatcher) {
            onChanged(attachKeepTime)
        }
    }
}

/**
 * attachKeepTimeObserveCoroutine as the block that Java launches. The last constructor argument
 * is the continuation slot that Java callers fill with null.
 */
class AttachKeepTimeObserveCoroutine(
    private val loader: SettingsItemLoader,
    private val logoutContext: CoroutineScope,
    private val onChanged: MiscStatementLambda,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = attachKeepTimeObserveCoroutine(loader, logoutContext, onChanged)
}
