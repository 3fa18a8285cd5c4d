package mail.get

import kotlinx.coroutines.Job
import chunk.ChatEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mail.read.MailReadUpdatableBase
import mail.read.MailReadUpdatableNoOp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.sync.actor.ClientActor
import app.sync8.DataActorReadJob

/**
 * Abstract base class for state flows that support mail-get operations.
 * 
 * @param T the state type
 * @param dispatcher the coroutine scope for flow execution
 */
abstract class StateFlowBase<T>(
    private val dispatcher: CoroutineScope,
    context: Job
) : MailReadUpdatableBase<T, StateFlow<T>>(context) {
    
    /**
     * Final, so subclasses can vary only through transform.
     */
    final override suspend fun updateRead(source: Any, target: Flow<ChatEvent>): Any {
        return collectOnDispatcher(source, target)
    }
    
    /** A plain read, without events, holds the value it read. */
    override suspend fun makeRead(obj: T, clientActor: ClientActor, dataActorReadJob: DataActorReadJob): StateFlow<T> =
        MutableStateFlow(obj)

    private fun collectOnDispatcher(
        source: Any,
        target: Flow<ChatEvent>
    ): MutableStateFlow<Any> {
        val initialValue = MutableStateFlow(source)
        
        val collectFlow = target.onEach(MailGetFlowMakeGet(this, initialValue)::invoke)
        
        // launchIn returns at once, so the flow is handed back before any event arrives.
        // Collection lasts until dispatcher is cancelled.
        collectFlow.launchIn(dispatcher)
        
        return initialValue
    }
    
    abstract fun transform(value: Any, event: ChatEvent): Any?
}
