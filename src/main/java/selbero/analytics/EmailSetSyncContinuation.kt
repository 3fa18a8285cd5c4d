package selbero.analytics

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import analytics.broker2.EventSender
import app.auth.sync.LoginEventSender

/**
 * Opens a sender for every newly added account e-mail and closes the senders
 * of accounts that are no longer present.
 */
internal suspend fun EmailSetSyncContinuation(
    newEmails: Set<String>,
    reporter: BrokerAnalyticsReporterDelegate,
    map: MutableMap<String, MutableStateFlow<EventSender?>>,
) {
    // Both differences are taken before the map changes. Map {a, b} with new {b, c} gives stale
    // {a} and added {c}.
    val staleKeys = map.keys - newEmails
    val addedEmails = newEmails - map.keys
    addedEmails.forEach { email ->
        val holder = Ref.ObjectRef<String>()
        val service = reporter.broker.createSender(
            email,
            BrokerTokenProvider(reporter, email, holder),
            LoginEventSender(email, holder, reporter)
        )
        map[email] = MutableStateFlow(service)
    }
    // Stale senders are closed only after their entries are removed.
    staleKeys.forEach { email ->
        map.remove(email)?.value?.close()
    }
}
