/*
 * Provider that returns a new FileShareGet on every get call. It builds it from the DispatcherSet
 * and FileFacade that its two providers supply at that moment and keeps no instance itself.
 */
package app.file.usecase;

import app.concurrent.DispatcherSet;
import javax.inject.Provider;
import app.file.FileFacade;

public final class ModelLoaderFactory implements Provider {

    public final Provider<DispatcherSet> dispatcherSetProvider;
    public final Provider<FileFacade> fileSystemProvider;

    public ModelLoaderFactory(Provider<DispatcherSet> dispatcherSetProvider, Provider<FileFacade> fileSystemProvider) {
        this.dispatcherSetProvider = dispatcherSetProvider;
        this.fileSystemProvider = fileSystemProvider;
    }

    @Override
    public final Object get() {
        return new FileShareGet(this.dispatcherSetProvider.get(), this.fileSystemProvider.get());
    }
}
