/*
 * Tests whether an account is SYNCHRONIZED, for use as MappingFlowCollector's filter.
 */
package app.renrafen

import app.mail.data.AccountData
import app.mail.data.AccountState

internal object SynchronizedStatusPredicate : (AccountData) -> Boolean {
    override fun invoke(accountData: AccountData): Boolean {
        return accountData.state == AccountState.SYNCHRONIZED
    }
}
