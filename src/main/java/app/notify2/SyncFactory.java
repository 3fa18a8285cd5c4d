package app.notify2;

import javax.inject.Provider;

import notify.facade.NotifyCloudFacade;

/**
 * The provider must yield a NotifyCloudFacade.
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
        throw new IllegalStateException("Unknown kind " + kind);
        }
    }

}
