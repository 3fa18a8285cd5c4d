package app.storage4

import org.apache.commons.collections4.BidiMap
import org.apache.commons.collections4.bidimap.DualHashBidiMap
import app.mail.data.AccountData
import app.mail.data.AccountState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 使用量映射数据流
 * 
 * 过滤账户列表，并映射为 id->邮箱地址
 */
class UsageMapFlow(
    val upstream: AccountsFilterFlow
) : Flow<BidiMap<Long, String>> {
    
    override suspend fun collect(collector: FlowCollector<BidiMap<Long, String>>) {
        upstream.collect(MapCollector(collector))
    }
    
    class MapCollector(
        val downstream: FlowCollector<BidiMap<Long, String>>
    ) : FlowCollector<List<AccountData>> {
        
        override suspend fun emit(value: List<AccountData>) {
            // Keeps only synchronized or detached accounts; the rest are excluded from the
            // id-to-email mapping.
            val filtered = value.asSequence().filter { it.state == AccountState.SYNCHRONIZED || it.state == AccountState.DETACHED }
            // Pairs each remaining account id with its email address.
            val mapped = DualHashBidiMap(filtered.map { it.id to it.email }.toMap())
            downstream.emit(mapped)
        }
    }
}
