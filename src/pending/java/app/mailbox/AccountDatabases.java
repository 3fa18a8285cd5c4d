package app.mailbox;

import analytics.AnalyticsEventHelper;
import app.attachment.counter.FileStorage;
import app.cache.PinnedMessageStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.db.messages.DatabaseQuery;
import app.db.messages.DatabaseWrite;
import app.ixmeto.IxmeTo;
import app.flow.LocalSearchHistoryRepository;
import app.identity.IdentityRepository;
import app.mailbox.state.FolderOpenedRepository;
import core.database.QueryTransaction;

/**
 * Per-account access to the daos, repositories, storages and scope of one mailbox.
 */
public interface AccountDatabases {
    QueryTransaction<DatabaseQuery, DatabaseWrite> getDynamicDao();

    QueryTransaction<DatabaseQuery, DatabaseWrite> getPreloadDao();

    void close();

    IdentityRepository getIdentityRepository();

    /**
     * The delete methods take a ContinuationImpl and return Object, so they must be called from a
     * coroutine; close takes none.
     */
    Object deleteAll(ContinuationImpl continuation);

    PinnedMessageStore getPersistentCache();

    CoroutineScope getScope();

    Object deletePreloadData(ContinuationImpl continuation);

    LocalSearchHistoryRepository getLocalSearchHistory();

    AnalyticsEventHelper getAnalyticsEventHelper();

    IxmeTo getIxmeTo();

    QueryTransaction<DatabaseQuery, DatabaseWrite> getStaticDao();

    Object deleteSynchronizedData(ContinuationImpl continuation);

    QueryTransaction<DatabaseQuery, DatabaseWrite> getUserRequestDao();

    FileStorage getFileStorage();

    FolderOpenedRepository getFolderOpenedRepository();
}
