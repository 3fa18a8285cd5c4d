/*
 * Collects the eleven providers that PreloadFactory needs to build each DataPreload, in the order
 * that factory reads them. Most are raw, so type checking happens only through casts inside
 * PreloadFactory.create.
 */
package preload;

import app.attachments2.FileTypeDetector;
import app.attachment.counter.FileRegistry;
import app.factory3.MailApi;
import app.factory3.MailStore;
import app.revisions.DiffRevisionsObtainerProvider;
import mail.helper.TermSource;

public final class PreloadDependencies {
    public final javax.inject.Provider<com.squareup.moshi.Moshi> moshiProvider;
    public final javax.inject.Provider<MailStore> mailStoreProvider;
    public final javax.inject.Provider<MailApi> mailApiProvider;
    /**
     * PreloadFactory casts whatever this returns to RevisionsObtainer.
     */
    public final DiffRevisionsObtainerProvider revisionsObtainerProvider;
    public final javax.inject.Provider<FileRegistry> fileRegistryProvider;
    /**
     * Typed as DataPreloadCarrier, which create passes in the DataPreload argument slot for the
     * result source.
     */
    public final javax.inject.Provider<DataPreloadCarrier> resultSourceProvider;
    /**
     * PreloadFactory casts its get result to PreloadRetryStrategy. Variant 0 builds a
     * PreloadRetry, which implements that interface, so the factory must be built with variant 0
     * here. Each get then yields a new PreloadRetry.
     */
    public final ComponentProviderFactory retryStrategyProvider;
    public final javax.inject.Provider<TermSource> termSourceProvider;
    public final javax.inject.Provider<FileTypeDetector> attachmentTokensProvider;
    /**
     * Raw provider. PreloadFactory.create casts its value to DataAccountManagerApi, so a wrong
     * binding shows up only when create runs.
     */
    public final javax.inject.Provider accountManagerProvider;
    /**
     * Read last of all when a DataPreload is built.
     */
    public final javax.inject.Provider<PreloadSessionSource> sessionSourceProvider;

    /**
     * Arguments map to fields strictly by position. Most are raw javax.inject.Provider, so swapping two still
     * compiles and fails only at a cast in PreloadFactory.create.
     */
    public PreloadDependencies(javax.inject.Provider component1Provider, javax.inject.Provider component2Provider, javax.inject.Provider component3Provider, DiffRevisionsObtainerProvider component4Provider, javax.inject.Provider component5Provider,
                               javax.inject.Provider component6Provider, ComponentProviderFactory component7ProviderFactory, javax.inject.Provider component8Provider, javax.inject.Provider component9Provider, javax.inject.Provider component10Provider,
                               javax.inject.Provider component11Provider) {
        this.moshiProvider = component1Provider;
        this.mailStoreProvider = component2Provider;
        this.mailApiProvider = component3Provider;
        this.revisionsObtainerProvider = component4Provider;
        this.fileRegistryProvider = component5Provider;
        this.resultSourceProvider = component6Provider;
        this.retryStrategyProvider = component7ProviderFactory;
        this.termSourceProvider = component8Provider;
        this.attachmentTokensProvider = component9Provider;
        this.accountManagerProvider = component10Provider;
        this.sessionSourceProvider = component11Provider;
    }
}
