/*
 * Keeps a caller updated with gesture settings by delivering one freshly loaded GestureSettings at
 * the start and another each time the repository reports a gesture key. Every delivery to onChange
 * runs on the main dispatcher. The class is itself a suspend function of a CoroutineScope.
 */
package app.gesture.settings

import kotlin.coroutines.Continuation

import app.gesture.GestureSettings
import kotlinx.coroutines.CoroutineScope
import app.settings7.GestureSettings.SettingKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class SettingsObserveCoroutine(
    private val useCase: SettingsStateLoader,
    private val scope: CoroutineScope,
    private val onChange: (GestureSettings) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: SettingsStateLoader,
        scope: CoroutineScope,
        onChange: (GestureSettings) -> Unit,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, scope, onChange)

    /**
     * The scope argument is ignored, and the observer is launched in the scope given to the
     * constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = perform()


    suspend fun perform() {
        // launchIn starts collecting as a separate job and returns at once, so the initial load
        // below runs while the observer is already listening.
        useCase.repository.observeSettings()
            .gestureSettingsFlow()
            .onEach {
                // Each matching key triggers a full reload rather than a per-key update, and
                // flowOn below makes this reload run on the compute dispatcher.
                val gestureSettings = useCase.loadSettingsState()
                withContext(useCase.deps.mainDispatcher) {
                    onChange(gestureSettings)
                }
            }
            .flowOn(useCase.deps.computeDispatcher)
            .launchIn(scope)

        val initialState = useCase.loadSettingsState()
        withContext(useCase.deps.mainDispatcher) {
            onChange(initialState)
        }
    }

    // Passes on only the keys that belong to the gesture settings.
    private class GestureFilterFlow(
        private val source: Flow<SettingKey>
    ) : Flow<SettingKey> {
        override suspend fun collect(collector: FlowCollector<SettingKey>) {
            val inspector = object : FlowCollector<SettingKey> {
                override suspend fun emit(value: SettingKey) {
                    // The holder's set is read again for every key, so a change to that set
                    // applies from the next key onward.
                    if (value in GestureSettingsHolder.instance.value as Set<*>) collector.emit(value)
                }
            }
            source.collect(inspector)
        }
    }

    private fun Flow<SettingKey>.gestureSettingsFlow(): Flow<SettingKey> = GestureFilterFlow(this)
}
