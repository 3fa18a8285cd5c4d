/*
 * Reads and writes one account's token fields, chosen by AccountType ordinal: 3 for analytics, 4
 * for session and 5 for poll. It also posts error events and schedules token invalidation. A write
 * first runs a database query, and only on success is the account copied into a new map that is
 * applied to the manager. Other ordinals read as null and write nothing.
 */
package app.account

import app.mail.data.copy
import app.core.util.performQuery
import app.async.MapStateHolder
import app.mail.data.AccountType
import errors.ErrorCode
import app.factory3.MailErrorData
import account.query.UpdateAnalyticsTokenQuery
import account.query.UpdatePollTokenQuery
import account.query.UpdateSessionTokenQuery

class AccountLabelResolver(
  private val accountId: Long,
  private val manager: DataAccountManager,
) {
  fun postNotification(errorCode: ErrorCode) {
    // The Boolean from tryEmit is ignored, so an emission it refuses is not retried.
    this.manager.getSynchronizationEvents().tryEmit(MailErrorData(errorCode, this.accountId))
  }

  // The token request reports its server errors under this name.
  fun handleError(errorCode: ErrorCode) = postNotification(errorCode)

  fun resolveLabel(type: AccountType): String? {
    val accountId = this.accountId

    // These checks depend on AccountType declaration order, so reordering the enum changes which
    // token is read or written.
    if (type.ordinal == 3) {
      return this.manager.accountMap[accountId]?.analyticsToken
    }

    if (type.ordinal == 4) {
      return this.manager.accountMap[accountId]?.mailSessionToken
    }

    if (type.ordinal == 5) {
      return this.manager.accountMap[accountId]?.mailPollToken
    }

    return null
  }

  suspend fun updateLabel(type: AccountType, label: String?) {
    val accountId = this.accountId

    if (type.ordinal == 3) {
      performQuery(
        UpdateAnalyticsTokenQuery(accountId, label),
        this.manager.database,
      ).onSuccess {
        // The map is read again after the query. If the account is gone by then, the database
        // keeps the new token but the map is left unchanged.
        val acct = this.manager.accountMap[accountId]
        if (acct != null) {
          val updated = acct.copy(analyticsToken = label)
          // A fresh LinkedHashMap keeps insertion order and leaves the current map untouched until
          // the whole new map is applied.
          val builder = LinkedHashMap(this.manager.accountMap)
          builder[accountId] = updated
          this.manager.accountMapProperty.applyState(builder)
        }
      }
      return
    }

    if (type.ordinal == 4) {
      performQuery(
        UpdateSessionTokenQuery(accountId, label),
        this.manager.database,
      ).onSuccess {
        val acct = this.manager.accountMap[accountId]
        if (acct != null) {
          val updated = acct.copy(mailSessionToken = label)
          val builder = LinkedHashMap(this.manager.accountMap)
          builder[accountId] = updated
          this.manager.accountMapProperty.applyState(builder)
        }
      }
      return
    }

    if (type.ordinal == 5) {
      performQuery(
        UpdatePollTokenQuery(accountId, label),
        this.manager.database,
      ).onSuccess {
        val acct = this.manager.accountMap[accountId]
        if (acct != null) {
          val updated = acct.copy(mailPollToken = label)
          val builder = LinkedHashMap(this.manager.accountMap)
          builder[accountId] = updated
          this.manager.accountMapProperty.applyState(builder)
        }
      }
      return
    }
  }

  /**
   * Drops the given token of this type at its expiration date (epoch millis) or after the
   * recalculation interval (millis), whichever comes first; with neither, at once.
   */
  fun scheduleTokenRecalculation(
    accountType: AccountType,
    invalidating: String?,
    expirationDate: Long? = null,
    recalculationInterval: Long? = null,
  ) {
    // This is negative when the expiration date has already passed.
    val untilExpiration = expirationDate?.let { it - System.currentTimeMillis() }
    // The earlier of the two delays wins: expiring in 5000 ms with a 60000 ms interval gives 5000.
    // With neither value the delay is 0.
    val delayMillis = listOfNotNull(untilExpiration, recalculationInterval).minOrNull() ?: 0L
    // Negative delays are clamped: expired 2000 ms ago gives -2000, which becomes 0, so
    // invalidation is scheduled at once.
    this.manager.invalidateTokenLater(this.accountId, accountType, invalidating, maxOf(delayMillis, 0L))
  }
}
