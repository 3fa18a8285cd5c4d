/*
 * Declares what a per-account database holder offers: four QueryTransaction daos (dynamic,
 * preload, static and user request), several repositories and stores, a coroutine scope, close,
 * and three suspending delete operations.
 */
package app.mailbox;

import analytics.AnalyticsEventHelper;
import app.attachment.counter.FileStorage;
import app.cache.PinnedMessageStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.db.messages.DatabaseQuery;
import app.db.messages.DatabaseWrite;
import app.ixmeto.IxmeTo;
import app.flow.LocalSearchHistoryRepository;
import app.identity.IdentityRepository;
import app.keyvaluestorage.SecureKeyValueStorage;
import app.mailbox.state.FolderOpenedRepository;
import core.database.QueryTransaction;

public interface AccountDatabases {
    /**
     * Each dao reads with DatabaseQuery and writes with DatabaseWrite. All four getters share this
     * exact type, so callers can handle any of them the same way.
     */
    QueryTransaction<DatabaseQuery<?>, DatabaseWrite> getDynamicDao();

    QueryTransaction<DatabaseQuery<?>, DatabaseWrite> getPreloadDao();

    void close();

    IdentityRepository getTransactionStore();

    /**
     * The delete methods are suspend functions (a continuation last, Object returned), so they must be
     * called from a coroutine; close takes none.
     */
    Object deleteAll(Continuation<? super Unit> continuation);

    PinnedMessageStore getPersistentCache();

    CoroutineScope getScope();

    /**
     * Like the other deletes, this returns Unit once done or the suspension marker while it is
     * paused, which is why the return type is Object.
     */
    Object deletePreloadData(Continuation<? super Unit> continuation);

    LocalSearchHistoryRepository getLocalSearchHistory();

    AnalyticsEventHelper getIxmeTo();

    IxmeTo getUserRequestStorage();

    QueryTransaction<DatabaseQuery<?>, DatabaseWrite> getStaticDao();

    Object deleteSynchronizedData(Continuation<? super Unit> continuation);

    QueryTransaction<DatabaseQuery<?>, DatabaseWrite> getUserRequestDao();

    FileStorage getDataStorage();

    FolderOpenedRepository getSearchHistoryStorage();

    /** The account's own key-value store. */
    SecureKeyValueStorage getKeyValueStorage();
}
