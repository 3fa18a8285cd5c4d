/*
 * Creates a DataUsageViewModel for a given SavedStateHandle. On each call it takes a ComposeRouter
 * and a StorageUsedSpaceGetUseCase from the held providers and passes them to the constructor with
 * the handle.
 */
package settings.datausage;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.compose.nav.ComposeRouter;
import app.storage3.StorageUsedSpaceGetUseCase;

import settings.datausage.DataUsageDependencies;

public final class DataUsageViewModelFactoryImpl implements DataUsageViewModel.DataUsageViewModelFactory {

    public final DataUsageDependencies dependencies;

    public DataUsageViewModelFactoryImpl(DataUsageDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final DataUsageViewModel createViewModel(SavedStateHandle handle) {
        DataUsageDependencies dependencies = this.dependencies;
        // The providers are queried on every createViewModel call and not in the factory
        // constructor, so each view model receives whatever they return at that time.
        ComposeRouter composeRouter = (ComposeRouter) dependencies.routerProvider.get();
        StorageUsedSpaceGetUseCase storageUsedSpaceGetUseCase = (StorageUsedSpaceGetUseCase) dependencies.storageProvider.get();
        return new DataUsageViewModel(handle, composeRouter, storageUsedSpaceGetUseCase);
    }
}
