/*
 * Assembles a PreloadViewModel for a saved-state handle and an optional preloadId, drawing its
 * router, settings store and three use cases from PreloadDependencies on each create call.
 */
package preload2;

import app.account.usecase.PreloadDownloadUseCase;
import app.account.usecase.SettingsUseCase;
import app.account.usecase.ToggleFlagUseCase;
import app.compose.nav.ComposeRouter;
import preload3.MailSettingsStore;

import androidx.lifecycle.SavedStateHandle;

public final class PreloadViewModelCreatorImpl implements PreloadViewModel.PreloadViewModelCreator {
    public final PreloadDependencies dependencies;

    public PreloadViewModelCreatorImpl(PreloadDependencies preloadDependencies) {
        this.dependencies = preloadDependencies;
    }

    @Override
    public final PreloadViewModel create(SavedStateHandle savedStateHandle, Long preloadId) {
        PreloadDependencies preloadDependencies = this.dependencies;
        ComposeRouter router = preloadDependencies.navigatorProvider.get();
        MailSettingsStore mailSettingsStore = (MailSettingsStore) preloadDependencies.useCaseProvider.get();
        PreloadDownloadUseCase downloader = (PreloadDownloadUseCase) preloadDependencies.fetcherProvider.get();
        ToggleFlagUseCase preloader = (ToggleFlagUseCase) preloadDependencies.downloaderProvider.get();
        SettingsUseCase fetcher = (SettingsUseCase) preloadDependencies.preloaderProvider.get();
        // The argument order matches the view model's constructor: downloader is the download use
        // case, preloader the toggle-flag use case and fetcher the settings use case; preloadId
        // may be null.
        return new PreloadViewModel(savedStateHandle, preloadId, router, mailSettingsStore, downloader, preloader, fetcher);
    }
}
