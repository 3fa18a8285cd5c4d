package preload2;

import javax.inject.Provider;
import app.account.usecase.SwitchingProvider2;
import app.account.usecase.SwitchingProvider5;
import app.account.usecase.SwitchingProvider6;
import app.compose.nav.ComposeRouter;
import preload3.MailSettingsStoreProvider;

/**
 * Holds providers, not instances, so values are fetched on each create. Names differ from what
 * they supply: useCaseProvider gives MailSettingsStore, downloaderProvider ToggleFlagUseCase,
 * preloaderProvider SettingsUseCase, fetcherProvider the download use case.
 */
public final class PreloadDependencies {
    public final SwitchingProvider2 downloaderProvider;
    public final SwitchingProvider5 fetcherProvider;
    public final Provider<ComposeRouter> navigatorProvider;
    public final SwitchingProvider6 preloaderProvider;
    public final MailSettingsStoreProvider useCaseProvider;

    public PreloadDependencies(Provider navigatorProvider, MailSettingsStoreProvider mailSettingsStoreProvider, SwitchingProvider2 switchingProvider2, SwitchingProvider6 switchingProvider6, SwitchingProvider5 switchingProvider5) {
        this.navigatorProvider = navigatorProvider;
        this.useCaseProvider = mailSettingsStoreProvider;
        this.downloaderProvider = switchingProvider2;
        this.preloaderProvider = switchingProvider6;
        this.fetcherProvider = switchingProvider5;
    }
}
