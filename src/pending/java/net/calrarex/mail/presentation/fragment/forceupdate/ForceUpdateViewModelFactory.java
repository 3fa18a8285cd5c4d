package net.calrarex.mail.presentation.fragment.forceupdate;

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;

import app.di.binding.AccountProfileSource;
import app.di.binding.ApplicationGooglePlayUrlGetUseCase;

import forceupdate.ForceUpdateParams;

/**
 * Creates ForceUpdateViewModel from the two providers in ForceUpdateParams.
 */
public final class ForceUpdateViewModelFactory
implements ForceUpdateViewModel.Factory {
    public final ForceUpdateParams dependencies;

    public ForceUpdateViewModelFactory(ForceUpdateParams forceUpdateParams) {
        this.dependencies = forceUpdateParams;
    }

    @Override
    public final a0_2 create(P_2 savedState) {
        // first supplies the interactor and second the checker. If a provider yields the other
        // type, the cast fails with ClassCastException.
        return new ForceUpdateViewModel(savedState, (AccountProfileSource) this.dependencies.first.get(), (ApplicationGooglePlayUrlGetUseCase) this.dependencies.second.get());
    }
}
