/*
 * Builds SettingsFilterViewModel from a SavedStateHandle. On each creation it calls get() on every
 * provider in SettingsFilterDependencies and casts the results to FiltersGetFlow, FilterIdsRemover
 * and ContactListUseCase. A provider that returns another type fails with ClassCastException at
 * creation time.
 */
package app.settings.filters;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;


import app.filter2.FiltersGetFlow;
import app.filter2.FilterIdsRemover;

import app.domain.folder.ContactListUseCase;

public final class SettingsFilterViewModelFactoryImpl implements SettingsFilterViewModel.SettingsFilterViewModelFactory {
    public final SettingsFilterDependencies dependencies;

    public SettingsFilterViewModelFactoryImpl(SettingsFilterDependencies settingsFilterDependencies) {
        this.dependencies = settingsFilterDependencies;
    }

    @Override
    public final SettingsFilterViewModel createViewModel(SavedStateHandle handle) {
        SettingsFilterDependencies settingsFilterDependencies = this.dependencies;
        return new SettingsFilterViewModel(handle, settingsFilterDependencies.navigatorProvider.get(), (FiltersGetFlow) settingsFilterDependencies.repositoryProvider.get(), (FilterIdsRemover) settingsFilterDependencies.configStore.get(), (ContactListUseCase) settingsFilterDependencies.logger.get());
    }
}
