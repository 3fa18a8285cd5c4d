/*
 * Declares how a DataActor is built for one account, supplying its coroutine scope, the handler it
 * calls back into, three query transactions, file storage, a lock inspector and an analytics
 * helper.
 */
package app.sync8;

import kotlinx.coroutines.CoroutineScope;
import app.attachment.counter.FileStorage;
import core.database.QueryTransaction;
import app.sync5.DataSynchronizationLockInspector;
import analytics.AnalyticsEventHelper;

public interface DataActorFactory {

    DataActor createDataActor(long accountId, CoroutineScope scope, DataActorHandler dataActorHandler, QueryTransaction readRequests, QueryTransaction writeRequests, QueryTransaction resultQueue, FileStorage cachedResult, DataSynchronizationLockInspector syncStateStore, AnalyticsEventHelper logger);
}
