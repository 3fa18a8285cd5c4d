package app.mail.handler;

import mail.helper.PairConverter;
import app.sync.lifecycle.SyncServiceStarter;
import app.upgrade.UpgradeController;

// Provides one of two handlers; providerType selects which one get builds.
public final class HandlerProvider2 implements javax.inject.Provider {

    public final javax.inject.Provider provider;
    public final int providerType;

    public HandlerProvider2(javax.inject.Provider provider, int providerType) {
        this.providerType = providerType;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Type 0 builds a folder-add handler from a PairConverter. Any other value needs the
        // provider to also be a javax.inject.Provider and builds a SyncServiceStarter from the UpgradeController
        // it supplies.
        switch (providerType) {
            case 0:
                PairConverter converter = (PairConverter) provider.get();
                return new FolderAddRequestHandler(converter);
            default:
                javax.inject.Provider supplierProvider = provider;
                Object upgradeController = supplierProvider.get();
                return new SyncServiceStarter((UpgradeController) upgradeController);
        }
    }
}
