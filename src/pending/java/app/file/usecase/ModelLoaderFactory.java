package app.file.usecase;

import app.concurrent.DispatcherSet;
import app.di.Provider2;
import app.file.FileFacade;

/**
 * Produces a new MoveResolver on each get, built from the current dispatcher set and file facade.
 */
public final class ModelLoaderFactory implements Provider2 {

    public final Provider2<DispatcherSet> dispatcherSetProvider;
    public final Provider2<FileFacade> fileSystemProvider;

    public ModelLoaderFactory(Provider2<DispatcherSet> dispatcherSetProvider, Provider2<FileFacade> fileSystemProvider) {
        this.dispatcherSetProvider = dispatcherSetProvider;
        this.fileSystemProvider = fileSystemProvider;
    }

    @Override
    public final Object get() {
        return new MoveResolver(this.dispatcherSetProvider.get(), this.fileSystemProvider.get());
    }
}
