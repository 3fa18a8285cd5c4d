/*
 * Provider that builds one of two objects on each get call, chosen by kind. Kind 0 builds a
 * FilesRelease from a scope, a DispatcherSet and a FileFacade. Every other kind builds a
 * DataUrlFacade from the same scope and dispatcher set plus a UrlInspectApi. The third provider is
 * untyped, and its object must match the type the chosen kind casts it to.
 */
package app.file.usecase;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import app.url.DataUrlFacade;
import javax.inject.Provider;
import app.file.FileFacade;
import selvotix.UrlInspectApi;

public final class UseCaseFactory implements Provider {

    public final dagger.internal.Provider scopeProvider;
    public final Provider dispatcherSetProvider;
    public final Provider fileSystemProvider;
    public final int kind;

    public UseCaseFactory(dagger.internal.Provider scopeProvider, Provider dispatcherSetProvider,
            Provider fileSystemProvider, int kind) {
        this.kind = kind;
        this.scopeProvider = scopeProvider;
        this.dispatcherSetProvider = dispatcherSetProvider;
        this.fileSystemProvider = fileSystemProvider;
    }

    @Override
    public final Object get() {
        // The scope and dispatcher set are fetched before the switch, so both of these providers
        // are called on every get, whichever kind is chosen.
        CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        DispatcherSet dispatcherSet = (DispatcherSet) dispatcherSetProvider.get();
        switch (kind) {
            case 0:
            {
                FileFacade fileFacade = (FileFacade) fileSystemProvider.get();
                return new FilesRelease(scope, dispatcherSet, fileFacade);
            }
            default:
            {
                // In the default kind, the provider stored as fileSystemProvider has to yield a
                // UrlInspectApi, or this cast throws ClassCastException.
                UrlInspectApi inspectApi = (UrlInspectApi) fileSystemProvider.get();
                return new DataUrlFacade(scope, dispatcherSet, inspectApi);
            }
        }
    }
}
