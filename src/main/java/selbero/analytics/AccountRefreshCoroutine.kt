package selbero.analytics

import kotlinx.coroutines.flow.MutableStateFlow
import analytics.broker2.EventSender
import app.auth.sync.LoginEventSender
import kotlin.jvm.internal.Ref

internal class AccountRefreshCoroutine(
    private val email: String,
    private val owner: BrokerAnalyticsReporterDelegate,
) : suspend (MutableMap<String, MutableStateFlow<EventSender?>>) -> Unit {

    /** The form the login sender creates; the last argument stands for the compiled continuation and is not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(email: String, owner: BrokerAnalyticsReporterDelegate, completion: Any?) : this(email, owner)

    // Runs on the reporter's sender map, under its lock.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(brokers: MutableMap<String, MutableStateFlow<EventSender?>>) =
        refresh(brokers as Map<String, MutableStateFlow<EventSender>>)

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
