package selbero.analytics

import kotlinx.coroutines.flow.MutableStateFlow
import analytics.broker2.EventSender
import app.auth.sync.LoginEventSender
import kotlin.jvm.internal.Ref

internal class AccountRefreshCoroutine(
    private val email: String,
    private val owner: BrokerAnalyticsReporterDelegate,
) {

    suspend fun refresh(
        brokers: Map<String, MutableStateFlow<EventSender>>
    ) {
        // Emails without a broker entry are left unchanged.
        val event = brokers[email] ?: return
        event.value.close()
        // One holder is shared by the token provider and the login sender, so both see the same
        // token.
        val holder = Ref.ObjectRef<String>()
        event.value = owner.broker.connect(
            email,
            BrokerTokenProvider(owner, email, holder),
            LoginEventSender(email, holder, owner),
        )
    }
}
