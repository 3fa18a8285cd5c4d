/*
 * Passes the current account list on to the buffer as each new version arrives, keeping only
 * synchronized accounts. The buffer's manager state flow is read through a read-only view, then
 * filtered, then stripped of consecutive repeats, and each result goes to
 * handleAccountDataListUpdate.
 */
package app.account

import account.modify.SharedEventBuffer
import app.mail.data.AccountData
import app.mail.data.AccountState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

class AccountObserver(private val buffer: SharedEventBuffer) {

    suspend fun observeAccounts() {
        val stateFlow = buffer.manager.stateFlow()

        val readonlyFlow = stateFlow.asStateFlow()

        val mappedFlow = object : Flow<List<AccountData>> {
            override suspend fun collect(collector: FlowCollector<List<AccountData>>) {
                val synchronizedOnlyCollector = object : FlowCollector<List<AccountData>> {
                    override suspend fun emit(value: List<AccountData>) {
                        // For example, three accounts of which one is SYNCHRONIZED yield a
                        // one-element list; if none match, an empty list is still emitted.
                        val synchronized = value.filter { it.state == AccountState.SYNCHRONIZED }
                        collector.emit(synchronized)
                    }
                }
                readonlyFlow.collect(synchronizedOnlyCollector)
            }
        }

        // Lists are compared by element equality, so a change that touches only non-synchronized
        // accounts gives an equal list and is dropped here.
        val distinctFlow = mappedFlow.distinctUntilChanged()

        // Collecting a state flow never completes on its own, so this call suspends until the
        // calling coroutine is cancelled.
        distinctFlow.onEach { }.collect(object : FlowCollector<List<AccountData>> {
            override suspend fun emit(value: List<AccountData>) {
                buffer.handleAccountDataListUpdate(value)
            }
        })
    }
}
