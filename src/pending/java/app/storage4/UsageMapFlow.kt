package app.storage4

import Ii.b_2
import O7.w_2
import app.mail.data.AccountData
import app.mail.data.AccountSynchronizationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 使用量映射数据流
 * 
 * 过滤账户列表，并映射为 id->邮箱地址
 */
class UsageMapFlow(
    val upstream: AccountsFilterFlow
) : Flow<b_2<Long, String>> {
    
    override suspend fun collect(collector: FlowCollector<b_2<Long, String>>) {
        upstream.collect(MapCollector(collector))
    }
    
    class MapCollector(
        val downstream: FlowCollector<b_2<Long, String>>
    ) : FlowCollector<List<AccountData>> {
        
        override suspend fun emit(value: List<AccountData>) {
            // Keeps only accounts that are neither synchronized nor detached; the rest are
            // excluded from the id-to-email mapping.
            val filtered = value.asSequence().filterNot { it.isSynchronized || it.synchronizationStatus == AccountSynchronizationStatus.Detached }
            // Pairs each remaining account id with its user's email address.
            val mapped = w_2.c(filtered.map { it.id to it.userId.email })
            downstream.emit(mapped)
        }
    }
}
