/*
 * Maps each emitted list of accounts to the avatar file id of the account whose email matches, or
 * null when none does.
 */
package account.lookup

import app.mail.data.AccountData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountAvatarFileIdFlow(
    private val wrapped: Flow<List<AccountData>>,
    private val accountEmail: String
) : Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) {
        wrapped.collect { accounts ->
            val matched = accounts.firstOrNull { it.email == accountEmail }
            collector.emit(matched?.avatarFileId)
        }
    }
}
