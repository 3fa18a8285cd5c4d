/*
 * Supplies the broker with an analytics auth token, looked up through the account id found for the
 * given email.
 */
package selbero.analytics

import analytics.broker2.SuspendStringProvider
import app.mail.data.AccountType
import account.lookup.getAccountIdByEmail
import kotlin.jvm.internal.Ref

internal class BrokerTokenProvider(
    private val owner: BrokerAnalyticsReporterDelegate,
    private val email: String,
    private val cachedToken: Ref.ObjectRef<String>,
) : SuspendStringProvider {

    override suspend fun fetchString(): String {
        val provider = owner.analyticsProvider
        val accountId = provider.getAccountIdByEmail(email)
        val token = provider.getAuthToken<String>(accountId, AccountType.ANALYTICS)
        // Stores the token in the shared holder, so other code holding the same reference can read
        // the latest value.
        cachedToken.element = token
        return token
    }
}
