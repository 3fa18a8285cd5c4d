package settings.datausage;

import app.account.usecase.SwitchingProvider9;

import javax.inject.Provider;

/**
 * Holds the providers DataUsageViewModelFactoryImpl draws from, so only the saved-state handle
 * varies per view model. storageProvider builds the StorageUsedSpaceGetUseCase.
 */
public final class DataUsageDependencies {
    public final Provider routerProvider;
    public final SwitchingProvider9 storageProvider;

    public DataUsageDependencies(Provider routerProvider, SwitchingProvider9 storageProvider) {
        this.routerProvider = routerProvider;
        this.storageProvider = storageProvider;
    }
}
