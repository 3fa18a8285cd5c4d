/*
 * Builds a DataPreload for a given id by calling get on each of the eleven providers held in
 * PreloadDependencies and passing the results in a fixed order. Nothing is cached between calls,
 * so each create gets whatever its providers give on that call.
 */
package preload;

import app.account.DataAccountManagerApi;
import app.attachments2.FileTypeDetector;
import app.attachment.counter.FileRegistry;
import app.factory3.MailApi;
import app.factory3.MailStore;
import app.revisions.RevisionsObtainer;
import mail.helper.TermSource;

public final class PreloadFactory implements DataPreload.Factory {
    public final PreloadDependencies dependencies;

    public PreloadFactory(PreloadDependencies preloadDependencies) {
        this.dependencies = preloadDependencies;
    }

    @Override
    public final DataPreload create(long id) {
        PreloadDependencies preloadDependencies;
        PreloadDependencies preloadDependencies2;
        PreloadDependencies preloadDependencies3;
        PreloadDependencies preloadDependencies4;
        PreloadDependencies preloadDependencies5;
        PreloadDependencies preloadDependencies6;
        PreloadDependencies preloadDependencies7;
        PreloadDependencies preloadDependencies8;
        PreloadDependencies preloadDependencies9;
        PreloadDependencies preloadDependencies10;
        PreloadDependencies preloadDependencies11;
        preloadDependencies = this.dependencies;
        javax.inject.Provider<com.squareup.moshi.Moshi> component1Provider = preloadDependencies.moshiProvider;
        com.squareup.moshi.Moshi moshi = component1Provider.get();
        preloadDependencies2 = this.dependencies;
        MailStore mailStore = preloadDependencies2.mailStoreProvider.get();
        preloadDependencies3 = this.dependencies;
        MailApi mailApi = preloadDependencies3.mailApiProvider.get();
        preloadDependencies4 = this.dependencies;
        // The provider's declared type is DiffRevisionsObtainerProvider, so its result must also
        // be a RevisionsObtainer, or this throws ClassCastException.
        RevisionsObtainer revisionsObtainer = (RevisionsObtainer) preloadDependencies4.revisionsObtainerProvider.get();
        preloadDependencies5 = this.dependencies;
        FileRegistry fileRegistry = preloadDependencies5.fileRegistryProvider.get();
        preloadDependencies6 = this.dependencies;
        DataPreloadCarrier preloadResultSource = preloadDependencies6.resultSourceProvider.get();
        preloadDependencies7 = this.dependencies;
        // ComponentProviderFactory builds a new PreloadRetry on each get, so each DataPreload made
        // here holds its own paused, redo and config state.
        PreloadRetryStrategy preloadRetryStrategy = (PreloadRetryStrategy) preloadDependencies7.retryStrategyProvider.get();
        preloadDependencies8 = this.dependencies;
        TermSource termSource = preloadDependencies8.termSourceProvider.get();
        preloadDependencies9 = this.dependencies;
        FileTypeDetector attachmentTokens = preloadDependencies9.attachmentTokensProvider.get();
        preloadDependencies10 = this.dependencies;
        DataAccountManagerApi dataAccountManagerApi = (DataAccountManagerApi) preloadDependencies10.accountManagerProvider.get();
        preloadDependencies11 = this.dependencies;
        // The id comes first, as given, and the other arguments follow the order of the fields in
        // PreloadDependencies.
        return new DataPreload(id, moshi, mailStore, mailApi, revisionsObtainer, fileRegistry, preloadResultSource, preloadRetryStrategy, termSource, attachmentTokens, dataAccountManagerApi, preloadDependencies11.sessionSourceProvider.get());
    }
}
