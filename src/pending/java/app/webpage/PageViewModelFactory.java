package app.webpage;

import androidx.lifecycle.SavedStateHandle;

import app.account.usecase.MailboxCountSummaryAction;
import app.account.usecase.ToggleFlagUseCase;

import model.CreationExtras;

import app.settings6.ApplicationStateUseCase;
import app.settings6.ApplicationThemeGetter;

import app.flow2.FetchPageAction;

/**
 * Builds a new SecuritySettingsWebViewViewModel on each call. Each call asks every provider for a
 * fresh value.
 */
public final class PageViewModelFactory
    implements SecuritySettingsWebViewViewModel.ViewModelFactory {

    public final PageDependencies dependencies;

    public PageViewModelFactory(final PageDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public SecuritySettingsWebViewViewModel create(final SavedStateHandle savedStateHandle,
                                                   final CreationExtras extras) {
        // The argument order has to match the view model constructor. Each cast throws
        // ClassCastException if a provider returns a different type.
        return new SecuritySettingsWebViewViewModel(savedStateHandle,
            extras,
            this.dependencies.dataProvider.get(),
            (ApplicationStateUseCase) this.dependencies.resourceProvider.get(),
            (ApplicationThemeGetter) this.dependencies.fetcher.get(),
            (MailboxCountSummaryAction) this.dependencies.sender.get(),
            (ToggleFlagUseCase) this.dependencies.mapper.get(),
            (FetchPageAction) this.dependencies.logger.get()
        );
    }
}
