/*
 * Builds the data actor for one synchronizer: getValue gathers three DAOs, the storage and two
 * scopes from its account, makes a lock inspector through the mapper, and passes everything to the
 * repository.
 */
package app.sync7

import app.async.AsyncGetter
import app.sync5.LockInspectorFactory
import app.sync8.DataActorFactory
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 创建数据同步 actor
 */
class DataSynchronizerActor<R>(private val repository: DataActorFactory, private val synchronizer: DataSynchronizer, private val mapper: LockInspectorFactory) : AsyncGetter<R> {


    override suspend fun getValue(): R {
        // Each coroutineScope returns only after its async child has finished, so the three DAO
        // reads run in turn and the awaits below get finished values.
        val dynamicDao1 = coroutineScope {
            async {
                synchronizer.account.dynamicDao
            }
        }
        val dynamicDao2 = coroutineScope {
            async {
                synchronizer.account.staticDao
            }
        }
        val dynamicDao3 = coroutineScope {
            async {
                synchronizer.account.userRequestDao
            }
        }
        val accountId1 = synchronizer.accountId
        val coroutineScope1 = synchronizer.scope
        val awaitDao1 = dynamicDao1.await()
        val awaitDao2 = dynamicDao2.await()
        val awaitDao3 = dynamicDao3.await()
        val mailStorage1 = synchronizer.account.dataStorage
        val coroutineScope2 = synchronizer.account.scope
        // The result is cast unchecked to R; the inspector gets the account's scope, while the
        // actor gets the synchronizer's own scope.
        return repository.createDataActor(accountId1, coroutineScope1, synchronizer, awaitDao1, awaitDao2, awaitDao3, mailStorage1, mapper.create(synchronizer.accountId, coroutineScope2, synchronizer), synchronizer.account.ixmeTo) as R
    }

}
