/*
 * Gathers per-account modify events into one hot shared flow. Construction launches
 * observeAccounts in the given scope with this object as the subscriber. startAccountSync returns
 * the dispatcher of the account's session from the data source. emitAccountData wraps each event
 * batch with the account id and emits it into the buffer that getManager hands out.
 */
package account.modify

import app.account.BaseAccountSubscriptionManager
import app.account.DataAccountManagerApi
import app.mail.data.AccountData
import app.mail.data.AccountModifyData
import app.mail.data.AccountModifyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class SharedEventBuffer(
    scope: CoroutineScope,
    dataSource: DataAccountManagerApi,
) : BaseAccountSubscriptionManager<Iterable<AccountModifyEvent>>(scope, dataSource),
    ModifyManagerProvider {

    /**
     * With replay 0 and no extra buffer, emit suspends until every current collector has taken the
     * value, and a value emitted while nobody collects is dropped.
     */
    private val buffer = MutableSharedFlow<AccountModifyData>(replay = 0)

    init {
        scope.launch {
            observeAccounts(this@SharedEventBuffer)
        }
    }

    override fun getManager(): MutableSharedFlow<AccountModifyData> {
        return buffer
    }

    override suspend fun startAccountSync(accountData: AccountData): AccountDataDispatcherApi {
        return dataSource.getAccountSession(accountData.id).getDispatcher()
    }

    override suspend fun emitAccountData(data: Iterable<AccountModifyEvent>, accountData: AccountData) {
        buffer.emit(
            AccountModifyData(
                accountData.id,
                data,
            ),
        )
    }
}
