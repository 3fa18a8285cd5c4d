/*
 * Provider that assembles a FilesRelease from three other providers. It passes the scope, the
 * dispatchers and the file facade in the order the FilesRelease constructor takes them.
 */
package file;

import app.concurrent.DispatcherSet;
import app.file.FileFacade;
import app.file.usecase.FilesRelease;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new FilesRelease on every get(), asking each provider again.
 */
public final class FilesReleaseFactory implements Provider {
    public final Provider<CoroutineScope> scopeProvider;
    public final Provider<DispatcherSet> dispatchersProvider;
    public final Provider<FileFacade> repositoryProvider;

    public FilesReleaseFactory(Provider<CoroutineScope> scopeProvider, Provider<DispatcherSet> dispatchersProvider, Provider<FileFacade> repositoryProvider) {
        this.scopeProvider = scopeProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two calls give two separate FilesRelease objects, each built with
        // whatever the providers return at that moment.
        return new FilesRelease(this.scopeProvider.get(), this.dispatchersProvider.get(), this.repositoryProvider.get());
    }
}
