/*
 * Runs mailbox and forwarding operations for the current account. Most methods build a reducer,
 * provider or action, schedule it on invokeAfterDelay() as a read, get or write, then suspend
 * until its result and rethrow any failure through getOrThrow. Address verification goes through
 * the ConfirmationApi. findById also watches a confirmation state flow while it asks for a code,
 * and waits for a final outcome.
 */
package app.mail.facade

import app.account.DataAccountManagerApi
import app.async.dispatcherElement
import app.async.Clock
import app.async.ContextUtil
import app.filter.forward.CounterFlowProvider
import app.forwarding.Lanlator
import app.updatable.Updatable
import app.filter.forward.FilterStateReducer
import app.filter.forward.ForwardingStateReducer
import app.mail.confirm.EmailConfirmationException
import app.mail.confirm.ForwardingAlreadyActiveException
import app.mail.data.ConfirmationState
import app.mail.data.QueueItem
import app.mail.confirm.EmailDoesNotExistException
import app.mailbox2.MailboxFlagCheck
import app.sync4.SyncStateReducer
import account.lookup.OutgoingStates
import account.lookup.getAccountNameById
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import mail.forwarding.ForwardingRemoveAction
import mail.helper.ConfirmationApi
import kotlin.coroutines.coroutineContext

class EmailExistenceChecker(
    private val checker: ConfirmationApi,
    accountManager: DataAccountManagerApi,
) : ObservableProperty(0, accountManager), MessageDataSource2 {

    /**
     * Schedules a ForwardingStateReducer for draftId and condition as a read and returns its
     * awaited result, throwing if it failed.
     */
    override suspend fun updateDraft(
        draftId: String?,
        condition: MailboxFlagCheck
    ) = ForwardingStateReducer(draftId, condition, dispatcherElement()).let { reducer ->
        invokeAfterDelay().scheduleRead(reducer)
        reducer.awaitResult().getOrThrow()
    }

    /**
     * Returns false if the address is already confirmed. Returns true if a live outgoing request
     * exists or a newly requested code is DELIVERED. Throws if the address is the primary email,
     * does not exist, or ends in any other state.
     */
    override suspend fun findById(email: String): Boolean {
        if (primaryEmail() == email) {
            throw ForwardingAlreadyActiveException()
        } else {
            // A fresh Job replaces the caller's job in this context, so scope.cancel() stops the
            // state work without cancelling the caller.
            val scope = CoroutineScope(coroutineContext + Job())
            val reducer = SyncStateReducer(email, scope, dispatcherElement())
            invokeAfterDelay().scheduleGet(reducer)
            val state = reducer.awaitResult().getOrThrow()
            when (val stateValue = state.value) {
                ConfirmationState.Confirmed.INSTANCE -> {
                    scope.cancel()
                    return false
                }
                ConfirmationState.Missing.INSTANCE -> {}
                is ConfirmationState.Request -> {
                    // Say the status is outgoing and expiresAt is 100 seconds after
                    // Clock.nowSeconds(). A request is then already pending, so no new code is
                    // sent. If expiresAt is null or past, execution falls through and a new code
                    // is requested.
                    if (stateValue.status in OutgoingStates.outgoingStates && stateValue.expiresAt != null && stateValue.expiresAt > Clock.nowSeconds()) {
                        scope.cancel()
                        return true
                    }
                }
                // Confirmed and Missing are singletons by type, so nothing else arrives here.
                else -> {}
            }
            // Collection starts before the code is requested. It passes over Missing (no request yet)
            // and completes on the first value that is not an outgoing request. The current value
            // counts: the new request's outcome may equal it, and the state flow then emits nothing.
            val deferred = scope.async {
                state.dropWhile { it is ConfirmationState.Missing }.first { it !is ConfirmationState.Request || it.status !in OutgoingStates.outgoingStates }
            }
            try {
                checker.requestCode(accountId(), email)
            } catch (e: Throwable) {
                scope.cancel()
                throw e
            }
            // The finally block cancels the scope whether await returns a state or throws.
            val result = try {
                deferred.await()
            } finally {
                scope.cancel()
            }
            // Any Request reaching here has a non-outgoing status. Only DELIVERED counts as
            // existing, and DOES_NOT_EXIST gets its own exception.
            val exists = when (result) {
                is ConfirmationState.Request -> when (result.status) {
                    QueueItem.DELIVERED -> true
                    QueueItem.DOES_NOT_EXIST -> throw EmailDoesNotExistException("Email $email does not exist")
                    else -> throw EmailConfirmationException(email)
                }
                is ConfirmationState.Confirmed -> false
                is ConfirmationState.Missing -> throw EmailConfirmationException(email)
            }
            scope.cancel()
            return exists
        }
    }

    override suspend fun saveDraft(condition: MailboxFlagCheck): Updatable<Lanlator> {
        val reducer = FilterStateReducer(condition, dispatcherElement())
        invokeAfterDelay().scheduleRead(reducer)
        // The awaited value is cast to Updatable<Lanlator>; a value of another type fails here.
        return reducer.awaitResult().getOrThrow() as Updatable<Lanlator>
    }

    /**
     * Removes entries one at a time, in list order. The first failure stops the loop, so later ids
     * are not removed. An empty list schedules nothing.
     */
    override suspend fun deleteAll(draftId: List<String>) {
        draftId.forEach {
            val action = ForwardingRemoveAction(it, dispatcherElement())
            invokeAfterDelay().scheduleWrite(action)
            action.awaitResult().getOrThrow()
        }
    }

    override suspend fun copyAttachment(draftId: String, attachmentId: String) {
        // Hands draftId and attachmentId to confirmAddress together with the account id.
        checker.confirmAddress(draftId, attachmentId, accountId())
    }

    override suspend fun fetchAll(): Int {
        val provider = CounterFlowProvider(dispatcherElement())
        invokeAfterDelay().scheduleRead(provider)
        // The provider's awaited count is narrowed to Int with toInt().
        return provider.awaitResult().getOrThrow().toInt()
    }

    /**
     * Uses the same primary-email guard as findById, but returns sendCode's answer directly
     * without watching any confirmation state.
     */
    override suspend fun findByName(email: String): Boolean {
        val accountId = accountId()
        if (primaryEmail() == email) {
            throw ForwardingAlreadyActiveException()
        } else {
            return checker.sendCode(accountId, email)
        }
    }
}
