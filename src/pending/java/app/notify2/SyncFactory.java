package app.notify2;

import javax.inject.Provider;

import app.background.SuspendFunctionAdapter;

import app.sync6.SyncRepository;

import notify.facade.NotifyCloudFacade;

/**
 * One class serves two bindings. The provider must yield a NotifyCloudFacade for kind 0 and a
 * SyncRepository for any other kind.
 */
public final class SyncFactory implements Provider {

    // Selects which of the two bindings this factory provides.
    public final int kind;

    public final Provider dataSourceProvider;

    public SyncFactory(final Provider dataSourceProvider, final int kind) {
        this.kind = kind;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new IdListQuery((NotifyCloudFacade) dataSourceProvider.get());
                default:
        // Every kind other than 0 falls through to this branch.
        return new SuspendFunctionAdapter((SyncRepository) dataSourceProvider.get());
        }
    }

}
