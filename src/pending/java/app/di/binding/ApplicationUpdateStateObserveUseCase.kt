package app.di.binding

import app.update2.ApplicationUpdateState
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
