package app.account.usecase

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import mailbox.EntryItem as Mailbox
import app.settings4.SignatureActionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

internal class MailboxSelectedObserveUseCasePerform(
    private val useCase: AccountSelectedHolderAction,
    private val session: SignatureActionHandler,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: AccountSelectedHolderAction,
        session: SignatureActionHandler,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, session)

    override suspend fun invoke(scope: CoroutineScope) = perform()


    suspend fun perform() {
        // Emits only once both a non-empty list and a non-null selected id have arrived, then
        // again whenever either changes; an id missing from the list yields null and is dropped.
        combine(
            MailboxListFlow(useCase.selectedAccountHolder.observeMailboxes()),
            useCase.selectedAccountHolder.observeAccountCount().filterNotNull(),
        ) { list, selected ->
            MailboxMatchFinder()(list, selected)
        }.filterNotNull().collect(MailboxSelectionCollector(useCase, session))
    }

    private class MailboxSelectionCollector(
        private val useCase: AccountSelectedHolderAction,
        private val session: SignatureActionHandler,
    ) : FlowCollector<Mailbox> {

        override suspend fun emit(value: Mailbox) {
            // The handler sets the screen's LiveData, so it runs on the main dispatcher; emit
            // suspends until it returns, so selections are handled one at a time.
            withContext(useCase.dispatchers.mainDispatcher) {
                session(app.mailbox.Mailbox(value))
            }
        }
    }

    private class MailboxListFlow(
        private val source: StateFlow<List<Mailbox>>,
    ) : Flow<List<Mailbox>> {

        override suspend fun collect(collector: FlowCollector<List<Mailbox>>) {
            source.collect(
                collector = NonEmptyListFilter(
                    flow = collector,
                )
            )
        }

        private class NonEmptyListFilter(
            private val flow: FlowCollector<List<Mailbox>>,
        ) : FlowCollector<List<Mailbox>> {

            override suspend fun emit(value: List<Mailbox>) {
                // Empty lists are skipped, so combine keeps matching against the last non-empty
                // list rather than losing the selection.
                if (value.isNotEmpty()) {
                    flow.emit(value)
                }
            }
        }
    }

    // Returns the first mailbox whose id equals the selected id, or null.
    private class MailboxMatchFinder {

        operator fun invoke(
            list: List<Mailbox>,
            selected: Long,
        ): Mailbox? {
            for (matchingItem in list) {
                if (matchingItem.id == selected) {
                    return matchingItem
                }
            }
            return null
        }
    }
}
