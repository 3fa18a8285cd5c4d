/*
 * Reports a login for the named account with the reason held in request, then hands an account
 * refresh to the session's cache.
 */
package app.auth.sync

import account.lookup.getAccountIdByEmail
import analytics.broker2.SetupRequestFactory
import selbero.analytics.AccountRefreshCoroutine
import selbero.analytics.BrokerAnalyticsReporterDelegate
import kotlin.jvm.internal.Ref
import app.mail.data.AccountType

internal class LoginEventSender(
    @JvmField
    val accountName: String,
    @JvmField
    val request: Ref.ObjectRef<String>,
    @JvmField
    val session: BrokerAnalyticsReporterDelegate
) : SetupRequestFactory {
    override suspend fun createSetupRequest() {
        // With no reason set, nothing is reported and no refresh is started.
        val reason = request.element ?: return
        val analytics = session.analyticsProvider

        val accountId = analytics.getAccountIdByEmail(accountName)

        analytics.reportLogin(accountId, AccountType.ANALYTICS, reason, null)
        // The refresh is handed over only after reportLogin has returned.
        session.cache.withInstance(AccountRefreshCoroutine(accountName, session, null))
    }
}
