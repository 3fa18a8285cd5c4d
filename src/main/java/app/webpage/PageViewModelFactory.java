/*
 * Builds SecuritySettingsWebViewViewModel instances. create takes the SavedStateHandle and
 * SecurityPageType from its caller and pulls the other six constructor arguments from the shared
 * PageDependencies at call time.
 */
package app.webpage;

import androidx.lifecycle.SavedStateHandle;

import app.account.usecase.MailboxCountSummaryGetUseCase;
import app.account.usecase.ToggleFlagUseCase;

import security.SecurityPageType;

import app.settings6.ApplicationStateUseCase;
import app.settings6.ApplicationThemeGetter;

import app.flow2.FetchPageAction;

public final class PageViewModelFactory
    implements SecuritySettingsWebViewViewModel.ViewModelFactory {

    public final PageDependencies dependencies;

    public PageViewModelFactory(final PageDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public SecuritySettingsWebViewViewModel create(final SavedStateHandle savedStateHandle,
                                                   final SecurityPageType settings) {
        // Each provider's get() result is cast to the constructor's parameter type, so a provider
        // yielding another type throws ClassCastException here. Because get() runs on each call,
        // every view model receives whatever the providers hand out at that moment.
        return new SecuritySettingsWebViewViewModel(savedStateHandle,
            settings,
            this.dependencies.dataProvider.get(),
            (ApplicationStateUseCase) this.dependencies.resourceProvider.get(),
            (ApplicationThemeGetter) this.dependencies.fetcher.get(),
            (ToggleFlagUseCase) this.dependencies.sender.get(),
            (MailboxCountSummaryGetUseCase) this.dependencies.mapper.get(),
            (FetchPageAction) this.dependencies.logger.get()
        );
    }
}
