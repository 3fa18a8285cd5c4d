/*
 * Supplies GetPermissionRequestedUseCase instances for dependency injection. The use case is built
 * from the dispatcher set and the notify cloud facade, each read from its own provider.
 */
package app.notify2;

import app.concurrent.DispatcherSet;
import notify.facade.NotifyCloudFacade;

public final class GetPermissionRequestedUseCaseFactory implements javax.inject.Provider {

    public final javax.inject.Provider<DispatcherSet> dispatchersProvider;
    /**
     * The facade provider is kept under this name and supplies the use case's second constructor
     * argument.
     */
    public final javax.inject.Provider<NotifyCloudFacade> permissionsProvider;

    public GetPermissionRequestedUseCaseFactory(javax.inject.Provider<DispatcherSet> dispatchersProvider, javax.inject.Provider<NotifyCloudFacade> permissionsProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.permissionsProvider = permissionsProvider;
    }

    /**
     * Reads both providers on every call and returns a new GetPermissionRequestedUseCase.
     */
    @Override
    public Object get() {
        // Nothing is cached, so consecutive calls return distinct objects.
        return new GetPermissionRequestedUseCase(this.dispatchersProvider.get(), this.permissionsProvider.get());
    }
}
