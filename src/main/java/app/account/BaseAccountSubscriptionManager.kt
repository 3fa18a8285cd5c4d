/*
 * Keeps one running collection job per account email: a job starts when an email first appears in
 * an update and is cancelled when the email is missing from a later one. A mutex makes each update
 * apply fully before the next begins. Subclasses supply the per-account flow and receive every
 * value it yields.
 */
package app.account

import app.mail.data.AccountData
import app.account.DataAccountManagerApi as DataFileManager
import app.account.DataAccountManagerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class BaseAccountSubscriptionManager<T>(
    val scope: CoroutineScope,
    val dataSource: DataAccountManagerApi
) {
    /**
     * Keyed by email, not by account id, and changed only while the mutex is held.
     */
    private val subscriptions = mutableMapOf<String, Job>()
    private val mutex = Mutex()

    protected abstract suspend fun startAccountSync(accountData: AccountData): Flow<T>
    protected abstract suspend fun emitAccountData(accountData: T, accountData2: AccountData)

    suspend fun handleAccountDataListUpdate(accountDataList: List<AccountData>) {
        mutex.withLock {
            // Stale entries go first. With jobs for a and b and an update of [b, c], a is
            // cancelled, b is kept and c is started.
            removeStaleSubscriptions(accountDataList)
            for (accountData in accountDataList) {
                // A second entry with an email already in the map starts no new job, but
                // subscribeAccount still runs for it.
                if (!subscriptions.containsKey(accountData.email)) {
                    val store = dataSource.openAccount(accountData.id)
                    val syncFlow = startAccountSync(accountData)
                    // The job runs in the opened account's scope, so cancelling that scope also
                    // stops it. LAZY start means the job is stored in the map before it begins
                    // running.
                    val job = store.scope.launch(start = CoroutineStart.LAZY) {
                        val self = coroutineContext[Job]
                        syncFlow.collect(object : FlowCollector<T> {
                            override suspend fun emit(value: T) {
                                // Only forward values while this account's subscription is still active
                                val sub = self
                                // Values that arrive after this job has been cancelled are dropped
                                // instead of being forwarded.
                                if (sub != null && sub.isActive) {
                                    emitAccountData(value, accountData)
                                }
                            }
                        })
                    }
                    subscriptions[accountData.email] = job
                    job.start()
                }
                // Runs for every account in each update, whether its job is new or already
                // running.
                subscribeAccount(accountData)
            }
        }
    }

    private fun removeStaleSubscriptions(accountDataList: List<AccountData>) {
        val toRemove = mutableListOf<String>()
        for ((email, _) in subscriptions.entries) {
            if (accountDataList.none { it.email == email }) {
                toRemove.add(email)
            }
        }
        for (email in toRemove) {
            subscriptions.remove(email)?.cancel(null)
        }
    }

    /**
     * Does nothing by default.
     */
    protected open suspend fun subscribeAccount(accountData: AccountData) {
    }
}
