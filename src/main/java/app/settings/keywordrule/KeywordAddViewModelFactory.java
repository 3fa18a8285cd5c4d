/*
 * Builds KeywordAddViewModel from a SavedStateHandle. On each call it takes the get and update use
 * cases from the ProviderHolder's imnUseCaseFactory and modelProvider and casts them to the
 * expected types. A provider returning any other type fails with ClassCastException.
 */
package app.settings.keywordrule;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.ProviderHolder;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

public final class KeywordAddViewModelFactory implements KeywordAddViewModel.Factory {
    public final ProviderHolder providers;

    public KeywordAddViewModelFactory(ProviderHolder providerHolder) {
        this.providers = providerHolder;
    }

    @Override
    public KeywordAddViewModel createViewModel(SavedStateHandle savedStateHandle) {
        ProviderHolder providerHolder = this.providers;
        return new KeywordAddViewModel(savedStateHandle, (TelnoNorGetUseCase) providerHolder.imnUseCaseFactory.get(), (TelnoNorUpdateUseCase) providerHolder.modelProvider.get());
    }
}
