package app.settings.theme;

import G4.g_2;

import app.analytics.AnalyticsTracker;
import app.attachment2.AttachmentFileListProvider;
import app.attachment2.AttachmentUseCaseProvider;
import app.compose.nav.ComposeRouter;
import app.event.EventBus;

/**
 * Holds the view model's providers. useCaseProvider must yield a SettingsStatusLoader and
 * analyticsProvider a SettingsStatusUseCase, as ThemeSettingsViewModelProvider casts them.
 */
public final class ThemeSettingsDependencies {
    public final g_2<ComposeRouter> routerProvider;
    public final AttachmentUseCaseProvider useCaseProvider;
    public final AttachmentFileListProvider analyticsProvider;
    public final g_2<EventBus> eventBusProvider;
    public final g_2<AnalyticsTracker> preferencesProvider;

    public ThemeSettingsDependencies(g_2 routerProvider, AttachmentUseCaseProvider useCaseProvider,
        AttachmentFileListProvider analyticsProvider, g_2 eventBusProvider,
        g_2 preferencesProvider)
    {
        super();
        this.routerProvider = routerProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
