package mail.get

import chunk.ChatEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Updates the state with the transformed value for each collected event.
 */
internal class MailGetFlowMakeGet<T>(
    private val owner: StateFlowBase<T>,
    private val state: MutableStateFlow<Any>
) {
    suspend fun invoke(event: ChatEvent) {
        val currentValue = state.value
        val newValue = owner.transform(currentValue, event)
        
        // A null from transform keeps the current state, so an event can leave it unchanged.
        if (newValue != null) {
            state.value = newValue
        }
    }
}
