/*
 * Drives the preload screen. At construction it launches PerformPreloadProgress in viewModelScope
 * with the settings store, the optional preloadId and a PreloadStateHandler bound to this
 * instance; that handler either posts state into stateLiveData or starts the download.
 * handleAction answers ErrorUnit by navigating back and PreloadCancelAction by starting one of two
 * jobs, chosen by whether preloadId is set. The job field is shared with the handler, which
 * reports the cancel button as disabled while that job is active.
 */
package preload2;

import kotlinx.coroutines.Job;

import app.account.usecase.LogoutAllPreloadContinuation;
import app.account.usecase.PreloadDownloadUseCase;
import app.account.usecase.SettingsUseCase;
import app.account.usecase.ToggleFlagUseCase;
import app.compose.nav.ComposeRouter;
import app.continuations.EventHandlerContinuation;
import app.coroutine3.TutorialMessageMapper;
import app.message.read.ViewModelEffectHandler;
import preload3.MailSettingsStore;
import preload3.PerformPreloadProgress;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PreloadViewModel extends BaseViewModel {
    public final PreloadDownloadUseCase downloader;
    public final SettingsUseCase fetcher;
    /**
     * Holds the last job started by a cancel action; null until then.
     */
    public Job job;
    /**
     * Nullable. It selects the flag path on cancel, and when present it shows the back button and
     * lets an empty progress list start a download.
     */
    public final Long preloadId;
    public final ToggleFlagUseCase preloader;
    public final ComposeRouter router;

    public PreloadViewModel(SavedStateHandle savedStateHandle, Long preloadId, ComposeRouter composeRouter, MailSettingsStore mailSettingsStore, PreloadDownloadUseCase preloadDownloadUseCase, ToggleFlagUseCase toggleFlagUseCase, SettingsUseCase settingsUseCase) {
        super(savedStateHandle);
        this.preloadId = preloadId;
        this.router = composeRouter;
        this.downloader = preloadDownloadUseCase;
        this.preloader = toggleFlagUseCase;
        this.fetcher = settingsUseCase;
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Arity 1 covers the single list argument; the name and signature describe
        // handlePreloadStateList on this class.
        PreloadStateHandler handler = new PreloadStateHandler(1, this, PreloadViewModel.class, "handlePreloadStateList", "handlePreloadStateList(Ljava/util/List;)V", 0);
        kotlinx.coroutines.BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PerformPreloadProgress(mailSettingsStore, preloadId, handler, null));
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        PreloadAction preloadAction = (PreloadAction) uiEvent;
        if (preloadAction.equals(ErrorUnit.INSTANCE)) {
            this.router.goBack();
        } else if (preloadAction.equals(PreloadCancelAction.INSTANCE)) {
            kotlinx.coroutines.Job currentJob = this.job;
            // A cancel that arrives while the last job is still running does nothing, so repeated
            // taps start no second job.
            if (currentJob == null || !currentJob.isActive()) {
                MutableLiveData liveData = this.stateLiveData;
                Object value = liveData.getValue();
                if (value != null) {
                    // Disables the cancel button at once, before the job starts; this step is
                    // skipped if no state has been posted yet.
                    liveData.setValue(PreloadViewState.copy((PreloadViewState) value, false));
                }
                Long id = this.preloadId;
                if (id != null) {
                    // The id is passed to performFlag together with false, and the returned job is
                    // kept for the active check.
                    this.job = this.preloader.performFlag(ViewModelKt.getViewModelScope(this), id.longValue(), false, new EventHandlerContinuation(3, this));
                    return;
                }
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                ViewModelEffectHandler handler = new ViewModelEffectHandler(2, this);
                SettingsUseCase settingsUseCase = this.fetcher;
                // Without an id, the sync task runs on the dispatcher of the settings use case's
                // repository.
                this.job = TutorialMessageMapper.launchSyncTask(scope, settingsUseCase.mailRepository.dispatcher, handler, new LogoutAllPreloadContinuation(settingsUseCase, null));
                return;
            }
            return;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public interface PreloadViewModelCreator extends ViewModelFactory<PreloadViewModel> {
        PreloadViewModel create(SavedStateHandle savedStateHandle, Long preloadId);
    }
}
