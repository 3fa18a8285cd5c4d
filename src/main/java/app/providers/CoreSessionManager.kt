package app.providers

import app.async.Clock
import app.concurrent.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CoreSessionManager(
    private val scope: CoroutineScope,
    config: DispatcherSet
) : ScreenBinder {

    private val config: DispatcherSet

    private val events: MutableSharedFlow<SessionEvent>

    private val order = Mutex()

    val state: MutableStateFlow<SessionState>

    init {
        this.config = config
        this.events = MutableSharedFlow()
        // Starts in Initial, stamped with the creation time in seconds.
        this.state = MutableStateFlow(SessionState.Initial(timestamp = Clock.nowSeconds()))
    }

    override fun getPresenter(): MutableStateFlow<SessionState> {
        return this.state
    }

    override fun getInteractor(): MutableSharedFlow<SessionEvent> {
        return this.events
    }

    override fun bind(presenterEvent: SessionEvent) {
        // Returns at once; the event is emitted and the state updated later on the compute
        // dispatcher, in the order of the calls (the lock is taken before the first suspension,
        // and a pause's Expired does not overtake the stop's Ended that follows it).
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            order.withLock {
                withContext(this@CoreSessionManager.config.computeDispatcher) {
                    val state: SessionState =
                        when (presenterEvent) {
                            is SessionEvent.Started -> SessionState.Started(payload = presenterEvent.payload)
                            is SessionEvent.Ended -> SessionState.Ended(payload = presenterEvent.payload)
                            is SessionEvent.Expired -> SessionState.Expired(payload = presenterEvent.payload)
                        }
                    // With no buffer, emit suspends until every current subscriber takes the event, so the
                    // state changes only after that.
                    events.emit(presenterEvent)
                    this@CoreSessionManager.state.value = state
                }
            }
        }
    }
}
