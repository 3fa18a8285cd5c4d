/*
 * Passes each account list from the upstream flow through only when none of its accounts is
 * uninitialized or deleted. A list with even one such account is dropped whole, not trimmed. Each
 * collect call wraps the given collector in a new FilterCollector.
 */
package app.storage4

import app.mail.data.AccountData
import app.mail.data.AccountState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 账户数据流过滤
 * 
 * 过滤掉未初始化和已删除的账户
 */
class AccountsFilterFlow(
    val upstream: Flow<List<AccountData>>
) : Flow<List<AccountData>> {
    
    override suspend fun collect(collector: FlowCollector<List<AccountData>>) {
        upstream.collect(FilterCollector(collector))
    }
    
    class FilterCollector<T : List<AccountData>>(
        val downstream: FlowCollector<T>
    ) : FlowCollector<T> {
        
        override suspend fun emit(value: T) {
            // An empty list passes, since any finds no match in it.
            if (value.any { it.state == AccountState.UNINITIALIZED || it.state == AccountState.DELETED }) {
                return
            }
            downstream.emit(value)
        }
    }
}
