/*
 * Forwards analytics events to a sink, either fire-and-forget or blocking the caller until the
 * sink's completion callback fires, and builds users from account lookups.
 */
package app.facade

import analytics.AnalyticsEventSink
import app.account.DataAccountManagerApi
import app.analytics.EventSource
import app.analytics2.AnalyticsArguments
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DataAnalyticsFacade(private val scope: CoroutineScope, private val client: DataAccountManagerApi, private val sink: AnalyticsEventSink) :
    EventSource {

    override fun loadEntry(accountId: Long): AnalyticsUser {
        val account = client.getAccounts().value?.firstOrNull { account -> account.id == accountId }
        // A null account list or no account with a matching ID both throw instead of returning a
        // user.
        val email = account?.email ?: throw IllegalStateException("There is no account with specified ID: $accountId")
        return AnalyticsUser(id = accountId, email = email)
    }

    override fun logEventBlocking(event: AnalyticsEvent<out AnalyticsArguments>) {
        // Uses the scope's context but blocks the calling thread until the sink's callback resumes
        // the continuation.
        runBlocking(context = scope.coroutineContext) {
            // Blocks until the sink reports that the event was sent
            suspendCoroutine<Unit> { continuation ->
                sink.dispatch(event, { continuation.resume(value = Unit) })
            }
        }
    }

    override fun dispatch(event: AnalyticsEvent<out AnalyticsArguments>) {
        // A null callback means the caller learns nothing about when sending finishes.
        sink.dispatch(event, null)
    }
}
