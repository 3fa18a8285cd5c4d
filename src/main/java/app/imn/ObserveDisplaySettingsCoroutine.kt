/*
 * Observes the active account's display settings. Once the mailboxes have initialized, the
 * account's setting-change keys are narrowed to display-relevant ones. Each remaining key triggers
 * a full reload through the loader. The reloaded states are shared as a state flow on the compute
 * dispatcher, and each state is handed, on the main dispatcher, to a collector built with the
 * folder query.
 */
package app.imn

import kotlin.coroutines.Continuation

import app.database.MessageFolderQuery3
import app.identity.IdentityRepository
import app.settings2.ImnDisplaySettingsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

class ObserveDisplaySettingsCoroutine(
    private val repository: ImnDisplaySettingsLoader,
    private val context: CoroutineScope,
    private val flowFactory: MessageFolderQuery3
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        repository: ImnDisplaySettingsLoader,
        context: CoroutineScope,
        flowFactory: MessageFolderQuery3,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(repository, context, flowFactory)


    override suspend fun invoke(coroutineScope: CoroutineScope) {

        // This must finish before getActiveItem, so the active account is read only after the
        // mailboxes are ready.
        repository.context.awaitMailboxesInitialization()
        // With no active account, observation ends at once and nothing is collected.
        val defaultAccount = repository.context.getActiveItem() ?: return
        val accountStates = defaultAccount.accountStates()
        val fieldFlow = FilteredFlow(accountStates)
        // Nothing runs yet: filtering and reloading happen only while stateIn collects this chain.
        val mappedFlow = MappedFlow(fieldFlow, repository, defaultAccount)

        val scope = context + repository.store.computeDispatcher
        // Sharing strategy handed to stateIn
        val started: SharingStarted = SharingStarted.WhileSubscribed(0)
        // An absent value becomes an empty account name rather than failing.
        val initialValue = repository.context.getActiveItemValue() ?: ""

        // The current settings seed the state before any change arrives
        val repositoryFlow = mappedFlow.stateIn(
            scope,
            started,
            repository.loadSettings(defaultAccount, initialValue)
        )


        val collector = SettingsCollector(repository, flowFactory)
        // Collecting a StateFlow never completes, so invoke suspends here until cancelled, and
        // equal consecutive states are skipped.
        repositoryFlow.collect(collector)
    }


    class FilteredFlow(
        private val source: Flow<IdentityRepository.SettingKey>
    ) : Flow<IdentityRepository.SettingKey> {

        override suspend fun collect(collector: FlowCollector<IdentityRepository.SettingKey>) {
            source.collect(FilteringCollector(collector))
        }

        class FilteringCollector(
            private val downstream: FlowCollector<IdentityRepository.SettingKey>
        ) : FlowCollector<IdentityRepository.SettingKey> {

            override suspend fun emit(value: IdentityRepository.SettingKey) {
                // Only fields that affect the display settings are passed on
                if (ImnDisplayDefaults.defaultFields.contains(value)) {
                    downstream.emit(value)
                }
            }
        }
    }


    class MappedFlow(
        private val source: Flow<IdentityRepository.SettingKey>,
        private val repository: ImnDisplaySettingsLoader,
        private val account: IdentityRepository
    ) : Flow<ImnDisplaySettingsState> {

        override suspend fun collect(collector: FlowCollector<ImnDisplaySettingsState>) {
            source.collect(MappingCollector(collector, repository, account))
        }

        class MappingCollector(
            private val downstream: FlowCollector<ImnDisplaySettingsState>,
            private val repository: ImnDisplaySettingsLoader,
            private val account: IdentityRepository
        ) : FlowCollector<IdentityRepository.SettingKey> {

            /**
             * The key itself is ignored: any relevant change rereads all three settings plus the
             * current active item value.
             */
            override suspend fun emit(value: IdentityRepository.SettingKey) {
                val initialValue = repository.context.getActiveItemValue() ?: ""
                val result = repository.loadSettings(account, initialValue)
                downstream.emit(result)
            }
        }
    }


    class SettingsCollector(
        private val repository: ImnDisplaySettingsLoader,
        private val flowFactory: MessageFolderQuery3
    ) : FlowCollector<ImnDisplaySettingsState> {

        override suspend fun emit(value: ImnDisplaySettingsState) {
            // Emit returns only after this block ends, so further reloads wait for the
            // main-dispatcher work.
            withContext(repository.store.mainDispatcher) {
                ImnDisplaySettingsStateCollector(flowFactory, value)
            }
        }
    }
}
