/*
 * Lazily builds the synchronizer's body-loading component in two steps. First, a DataBodyLoader is
 * made from the account id and the account's data storage. Then the creator combines that loader
 * with the synchronizer's scope and the account's analytics helper.
 */
package app.sync7;

import app.async.AsyncGetter;
import analytics.AnalyticsEventHelper;
import app.attachment.counter.FileStorage;
import app.mail.body.BodyLoaderCreator;
import app.mail.body.BodyObtainerFactory;
import app.mail.body.DataBodyLoader;
import app.mailbox.AccountDatabases;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class SyncFolderLambda<R> implements AsyncGetter {
    public final BodyLoaderCreator dataSource;
    public final DataSynchronizer synchronizer;
    public final BodyObtainerFactory preferenceProvider;

    public SyncFolderLambda(
            BodyLoaderCreator dataBodyLoaderCreator,
            DataSynchronizer synchronizer,
            BodyObtainerFactory dataBodyLoaderFactory
    ) {
        this.dataSource = dataBodyLoaderCreator;
        this.synchronizer = synchronizer;
        this.preferenceProvider = dataBodyLoaderFactory;
    }

    @Override
    public final Object getValue(Continuation continuation) {
        CoroutineScope scope = synchronizer.scope;
        AccountDatabases account = synchronizer.account;
        FileStorage fileStorage = account.getDataStorage();
        // The loader has to exist first, because it is an input to dataSource.create below.
        DataBodyLoader dataBodyLoader = preferenceProvider.create(synchronizer.accountId, fileStorage);
        // Analytics helper taken from the same account, so events are tied to this synchronizer's
        // account.
        AnalyticsEventHelper ixmeTo = account.getIxmeTo();
        // Each getValue call builds a new loader and a new result.
        return dataSource.create(scope, dataBodyLoader, ixmeTo);
    }
}
