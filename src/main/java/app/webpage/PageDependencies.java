/*
 * Bundles the six providers that PageViewModelFactory resolves each time it builds a
 * SecuritySettingsWebViewViewModel. Nothing is resolved when this object is constructed; it only
 * stores the providers.
 */
package app.webpage;

import app.account.usecase.SwitchingProvider2;
import app.account.usecase.SwitchingProvider8;

import app.inject.SchedulerFactorySwitch;

import javax.inject.Provider;

import app.compose.nav.ComposeRouter;

import app.settings6.ApplicationStateUseCaseFactory;
import app.settings6.SettingsUseCaseProvider;

public final class PageDependencies {

    /**
     * This is the only provider typed to its result. The factory casts the other get() results as
     * follows: resourceProvider to ApplicationStateUseCase, fetcher to ApplicationThemeGetter,
     * sender to ToggleFlagUseCase, mapper to MailboxCountSummaryGetUseCase and logger to
     * FetchPageAction.
     */
    public final Provider<ComposeRouter> dataProvider;
    public final ApplicationStateUseCaseFactory resourceProvider;
    public final SettingsUseCaseProvider fetcher;
    public final SwitchingProvider2 sender;
    public final SwitchingProvider8 mapper;
    public final SchedulerFactorySwitch logger;

    public PageDependencies(final Provider<ComposeRouter> dataProvider,
                            final ApplicationStateUseCaseFactory resourceProvider,
                            final SettingsUseCaseProvider fetcher,
                            final SwitchingProvider2 sender,
                            final SwitchingProvider8 mapper,
                            final SchedulerFactorySwitch logger) {
        this.dataProvider = dataProvider;
        this.resourceProvider = resourceProvider;
        this.fetcher = fetcher;
        this.sender = sender;
        this.mapper = mapper;
        this.logger = logger;
    }
}
