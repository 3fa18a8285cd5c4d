package app.mail.usecase

import app.request.model.RequestsDemand
import core.database.WriteQuery
import core.database.ReadQuery
import app.support.CompletableResult
import app.userrequest2.CoroutineScopeHolder
import app.userrequest2.RequestStep

/**
 * Subclasses build a state in prepare, then turn it into a requests demand and a reply inside a
 * write transaction. The outcome is completed through the base class.
 */
abstract class MailWrite<State, Reply>(
    requestContext: kotlinx.coroutines.Job,
) : CompletableResult<MailWriteResult<Reply>>(requestContext) {

    protected abstract suspend fun produce(): State
    abstract suspend fun process(
        state: State,
        readAccountAccessor: app.ids.TokenCodec,
        writeAccountAccessor: core.database.TransactionOperations<app.db.messages.DatabaseQuery<*>, app.db.messages.DatabaseWrite>,
        writeContext: core.database.WriteTransaction<app.db.messages.DatabaseQuery<*>, app.db.messages.DatabaseWrite>,
    ): Result<Reply>

    /**
     * Defaults to false, so subclasses must override it to get a RequestStep.
     */
    open fun isEnabled(): Boolean = false

    // Created on first access only; holds no step unless this write is enabled for one
    val stateLazy: Lazy<RequestStep?> = lazy(LazyThreadSafetyMode.NONE) {
        if (isEnabled()) CoroutineScopeHolder() else null
    }

    var state: State? = null

    suspend fun prepare() {
        try {
            // Any failure in produce completes this write as failed instead of propagating. State
            // then stays null.
            state = produce()
        } catch (throwable: Throwable) {
            fail(throwable = throwable)
        }
    }

    // Lets the pending step, if any, run before the result is awaited; a write that failed before
    // its requests were applied ends its step, which would otherwise be waited for forever
    override suspend fun awaitResult(): kotlin.Result<MailWriteResult<Reply>> {
        val step = stateLazy.value
        result.invokeOnCompletion { if (it != null) step?.clear() }
        step?.run()
        return super.awaitResult()
    }

    /**
     * Pairs the demand to dispatch with the reply handed back to the caller.
     */
    data class Result<T>(
        val userRequestsDemand: RequestsDemand,
        val value: T,
    )
}
