/*
 * Builds a KeywordRuleViewModel for each SavedStateHandle by taking the router, the get use case
 * and the update use case from the holder's sink, job and value fields.
 */
package app.state2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.compose.nav.ComposeRouter;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import app.imn.ImnUseCaseFactory;
import app.providers.ModelProvider;

public final class KeywordRuleViewModelFactory implements KeywordRuleViewModel.AssistedFactory {
    public final ValueHolder holder;

    public KeywordRuleViewModelFactory(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final KeywordRuleViewModel createViewModel(SavedStateHandle handle) {
        // Each call asks the providers again instead of caching, and the casts throw if a holder
        // field carries another type.
        ComposeRouter router = (ComposeRouter) ((javax.inject.Provider) this.holder.sink).get();
        TelnoNorGetUseCase getter = (TelnoNorGetUseCase) ((ImnUseCaseFactory) this.holder.job).get();
        TelnoNorUpdateUseCase updater = (TelnoNorUpdateUseCase) ((ModelProvider) this.holder.value).get();
        return new KeywordRuleViewModel(handle
                , router
                , getter
                , updater);
    }
}
