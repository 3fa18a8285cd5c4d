/*
 * Creates ForceUpdateViewModel from a ForceUpdateParams holder. It reads both providers on each
 * call and passes them, after the SavedStateHandle, to the constructor.
 */
package net.calrarex.mail.presentation.fragment.forceupdate;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.binding.AccountProfileSource;
import app.di.binding.ApplicationGooglePlayUrlGetUseCase;

import forceupdate.ForceUpdateParams;

public final class ForceUpdateViewModelFactory
implements ForceUpdateViewModel.Factory {
    public final ForceUpdateParams dependencies;

    public ForceUpdateViewModelFactory(ForceUpdateParams forceUpdateParams) {
        this.dependencies = forceUpdateParams;
    }

    @Override
    public final ForceUpdateViewModel createViewModel(SavedStateHandle savedState) {
        // Position fixes the wiring: viewStore feeds updateInteractor and viewStoreFactoryFactory
        // feeds updateChecker. A provider of the wrong type fails at its cast.
        return new ForceUpdateViewModel(savedState, (AccountProfileSource) this.dependencies.viewStore.get(), (ApplicationGooglePlayUrlGetUseCase) this.dependencies.viewStoreFactoryFactory.get());
    }
}
