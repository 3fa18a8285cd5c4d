/*
 * Creates a TwoFaViewModel from the saved-state handle and the five values the caller passes in,
 * adding four dependencies pulled from TwoFaDependencies.
 */
package twofa;

import androidx.lifecycle.SavedStateHandle;

import app.account.usecase.AccountSetSelectedIdUseCase;
import app.account.usecase.SaveDraftUseCase;
import app.loginalert.AuthHost;

public final class TwoFaViewModelFactory implements TwoFaViewModel.TwoFaViewModelFactory {
    public final TwoFaDependencies dependencies;

    public TwoFaViewModelFactory(TwoFaDependencies twoFaDependencies) {
        this.dependencies = twoFaDependencies;
    }

    @Override
    public final TwoFaViewModel create(SavedStateHandle handle, boolean flag, String token, String sid, String contact, long timestamp) {
        TwoFaDependencies twoFaDependencies = this.dependencies;
        // Every create call runs get() on all four providers, and each cast assumes its provider
        // yields the type named in the cast.
        return new TwoFaViewModel(handle, flag, token, sid, contact, timestamp, twoFaDependencies.networkClient.get(), (AuthHost) twoFaDependencies.sessionStore.get(), (SaveDraftUseCase) twoFaDependencies.configStore.get(), (AccountSetSelectedIdUseCase) twoFaDependencies.dispatcher.get());
    }
}
