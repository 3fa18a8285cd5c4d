/*
 * Carries the providers that ThemeSettingsViewModelProvider uses to build a
 * ThemeSettingsViewModel. They cover the router, the event bus and the analytics tracker, plus two
 * attachment providers whose results are cast to the settings loader and the settings use case.
 */
package app.settings.theme;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.attachment2.AttachmentFileListProvider;
import app.attachment2.AttachmentUseCaseProvider;
import app.compose.nav.ComposeRouter;
import events.EventBus;

public final class ThemeSettingsDependencies {
    public final Provider<ComposeRouter> routerProvider;
    /**
     * Despite the field names, useCaseProvider supplies the SettingsStatusLoader and
     * analyticsProvider supplies the SettingsStatusUseCase; the casts happen in
     * ThemeSettingsViewModelProvider.
     */
    public final AttachmentUseCaseProvider useCaseProvider;
    public final AttachmentFileListProvider analyticsProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<AnalyticsTracker> preferencesProvider;

    public ThemeSettingsDependencies(Provider routerProvider, AttachmentUseCaseProvider useCaseProvider,
        AttachmentFileListProvider analyticsProvider, Provider eventBusProvider,
        Provider preferencesProvider)
    {
        super();
        this.routerProvider = routerProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
