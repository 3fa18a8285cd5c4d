package app.di.binding

import app.update2.ApplicationUpdateState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

suspend fun AccountProfileSource.ApplicationUpdateStateObserveUseCase(observer: Function1<ApplicationUpdateState, Unit>) {
    val FromDataSource = profile.observeUpdateState()
    val toFlow = profile.observeUpdateEvents()
    // Nothing is emitted until both flows have emitted once; flowOn moves only this upstream work,
    // not observer.
    combine(FromDataSource, toFlow) { source, download -> ApplicationUpdateState(source, download) }
        .flowOn(account.computeDispatcher)
        .collect({ observer.invoke(it) })
}

/**
 * The observation above as the task Java launches: it runs for as long as the launching coroutine
 * does.
 */
class ApplicationUpdateStateObserveUseCase(
    private val source: AccountProfileSource,
    private val observer: Function1<ApplicationUpdateState, Unit>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        source: AccountProfileSource,
        observer: Function1<ApplicationUpdateState, Unit>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(source, observer)

    override suspend fun invoke(scope: CoroutineScope) = source.ApplicationUpdateStateObserveUseCase(observer)
}
