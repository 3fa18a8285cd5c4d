/*
 * Builds a MessageLoaderActor on each create call, combining the caller's arguments with objects
 * taken from the injected LoaderDependencies.
 */
package app.loader3;

import app.attachment.counter.FileStorage;
import kotlinx.coroutines.CoroutineScope;

public final class LoaderActorFactory implements LoaderFactory {

    public final LoaderDependencies dependencies;

    public LoaderActorFactory(LoaderDependencies loaderDependencies) {
        this.dependencies = loaderDependencies;
    }

    @Override
    public final MessageLoaderActor create(long j, CoroutineScope mailboxScope, LoaderCallbacks loaderCallbacks, FileStorage fileStorage) {
        LoaderDependencies loaderDependencies = this.dependencies;
        // Calls get() on all six providers on every create, so whether loaders share those objects
        // depends on how the providers are bound; the caller's long, scope, callbacks and file
        // storage go in as given.
        return new MessageLoaderActor(j, mailboxScope, loaderDependencies.syncStoreProvider.get(), loaderCallbacks, loaderDependencies.mailApiProvider.get(), loaderDependencies.mailboxProvider.get(), fileStorage, loaderDependencies.attachmentProvider.get(), loaderDependencies.messageProvider.get(), loaderDependencies.cacheProvider.get());
    }
}
