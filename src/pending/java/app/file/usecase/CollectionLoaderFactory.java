package app.file.usecase;

import app.concurrent.DispatcherSet;
import app.di.Provider2;
import app.file.FileFacade;

/**
 * Creates a fresh CollectionLoader on each get, using what both providers return at that moment.
 */
public final class CollectionLoaderFactory implements Provider2 {

    public final Provider2<DispatcherSet> repositoryProvider;
    public final Provider2<FileFacade> fileSystemProvider;

    public CollectionLoaderFactory(Provider2<DispatcherSet> repositoryProvider,
            Provider2<FileFacade> fileSystemProvider) {
        this.repositoryProvider = repositoryProvider;
        this.fileSystemProvider = fileSystemProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet repository = repositoryProvider.get();
        FileFacade fileSystem = fileSystemProvider.get();
        return new CollectionLoader(repository, fileSystem);
    }
}
