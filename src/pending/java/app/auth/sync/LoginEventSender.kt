package app.auth.sync

import account.lookup.getAccountIdByEmail
import analytics.broker2.SetupRequestFactory
import selbero.analytics.AccountRefreshCoroutine
import app.analytics.AnalyticsReporterDelegate
import app.common.MutableHolder
import app.mail.data.AccountType

class LoginEventSender(
    val accountName: String,
    val request: MutableHolder<String?>,
    val session: AnalyticsReporterDelegate
) : SetupRequestFactory {
    override suspend fun createSetupRequest() {
        // Without a reason nothing is reported, and the account refresh below is skipped as well.
        val reason = request.value ?: return
        val analytics = session.analyticsProvider.value

        val accountId = analytics.getAccountIdByEmail(accountName)

        analytics.reportLogin(accountId, AccountType.ANALYTICS, reason, null)
        // The refresh is queued only after the login report call has returned.
        session.cache.withInstance(AccountRefreshCoroutine(accountName, session, null))
    }
}
