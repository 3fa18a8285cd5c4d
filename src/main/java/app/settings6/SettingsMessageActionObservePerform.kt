/*
 * Keeps a handler's message actions in step with the settings. perform starts a collection of
 * setting-key changes, filtered to the featured message-actions key, that reloads the actions and
 * passes them to the handler on the main dispatcher. It then does one immediate load and hand-off
 * itself. The collection runs in the given scope and outlives perform, ending only when that scope
 * is cancelled.
 */
package app.settings6

import app.continuations.MainEffectHandler
import kotlinx.coroutines.CoroutineScope
import app.settings7.GestureSettings.SettingKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class SettingsMessageActionObservePerform(
    private val useCase: AttachmentListLoader,
    private val scope: CoroutineScope,
    private val handler: MainEffectHandler
) {
    suspend fun perform() {
        // Only changes of the message actions setting are passed on
        val source = object : Flow<SettingKey> {
            private val source = useCase.settings.keyChanges()

            override suspend fun collect(collector: FlowCollector<SettingKey>) {
                source.collect(object : FlowCollector<SettingKey> {
                    override suspend fun emit(value: SettingKey) {
                        when (value) {
                            SettingKey.MESSAGE_ACTIONS_FEATURED -> {
                                collector.emit(value)
                            }
                            else -> {
                            }
                        }
                    }
                })

            }
        }
        val loader: suspend (SettingKey) -> Unit = {
            val result = useCase.settings.messageActions().get()
            withContext(useCase.account.mainDispatcher) {
                handler.setMessageActions(
                    messageActions = result
                )
            }
        }
        // flowOn runs the key collection and the loader's settings read on the compute dispatcher.
        // launchIn returns at once, so the initial load below runs without waiting for any change.
        source.onEach(loader).flowOn(useCase.account.computeDispatcher).launchIn(scope)
        val result = useCase.settings.messageActions().get()
        withContext(useCase.account.mainDispatcher) {
            handler.setMessageActions(
                messageActions = result
            )
        }
    }
}
