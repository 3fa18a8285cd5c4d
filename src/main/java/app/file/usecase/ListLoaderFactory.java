/*
 * Provider that returns a new ListLoader on every get call. It takes the current DispatcherSet and
 * FileFacade from its two providers and keeps no instance of its own.
 */
package app.file.usecase;

import app.concurrent.DispatcherSet;
import javax.inject.Provider;
import app.file.FileFacade;

public final class ListLoaderFactory implements Provider {

    public final Provider<DispatcherSet> repositoryProvider;
    public final Provider<FileFacade> fileSystemProvider;

    public ListLoaderFactory(Provider<DispatcherSet> repositoryProvider,
            Provider<FileFacade> fileSystemProvider) {
        this.repositoryProvider = repositoryProvider;
        this.fileSystemProvider = fileSystemProvider;
    }

    @Override
    public final Object get() {
        DispatcherSet repository = repositoryProvider.get();
        FileFacade fileSystem = fileSystemProvider.get();
        return new ListLoader(repository, fileSystem);
    }
}
