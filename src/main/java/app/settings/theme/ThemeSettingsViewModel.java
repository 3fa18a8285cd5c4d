/*
 * Holds the theme settings screen's state and reacts to its actions. The constructor publishes a
 * loading state with an empty list and starts ThemeObserveCoroutine with a LoadHandler. A row tap
 * sets loading, maps the row id to a ThemeSetting and runs ThemeSetCoroutine through
 * TutorialMessageMapper, with ThemeSettingsActionHandler taking the outcome. Back asks the router
 * to go back.
 */
package app.settings.theme;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsTracker;
import app.compose.nav.ComposeRouter;
import app.coroutine3.TutorialMessageMapper;
import app.dialog.event.LoadHandler;
import events.EventBus;
import app.settings2.ThemeSetting;
import app.settings6.SettingsStatusLoader;
import app.settings6.SettingsStatusUseCase;
import app.settings6.ThemeObserveCoroutine;
import app.settings6.ThemeSetCoroutine;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import kotlinx.coroutines.CoroutineStart;

public final class ThemeSettingsViewModel extends BaseViewModel {

    public final ComposeRouter router;
    public final SettingsStatusUseCase useCase;
    public final EventBus eventBus;
    public final AnalyticsTracker preferences;

    public ThemeSetting selectedTheme;

    public interface ThemeSettingsViewModelFactory extends ViewModelAssistedFactory<ThemeSettingsViewModel> {
    }

    public ThemeSettingsViewModel(SavedStateHandle savedStateHandle, ComposeRouter router, SettingsStatusLoader loader,
        SettingsStatusUseCase useCase, EventBus eventBus, AnalyticsTracker preferences)
    {
        super(savedStateHandle);
        this.router = router;
        this.useCase = useCase;
        this.eventBus = eventBus;
        this.preferences = preferences;
        // A state is published before any coroutine starts, so the later copyWithLoading steps
        // find a value to copy.
        this.stateLiveData.setValue(new ThemeSettingsViewState(true, kotlin.collections.EmptyList.INSTANCE));
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        LoadHandler handler = new LoadHandler(4, this);
        // The observer runs in viewModelScope on the loader's compute dispatcher, so it is
        // cancelled when the view model is cleared; the same scope is also handed to
        // ThemeObserveCoroutine.
        kotlinx.coroutines.BuildersKt.launch(scope, loader.account.computeDispatcher, CoroutineStart.DEFAULT, new ThemeObserveCoroutine(loader, scope, handler, null));
    }

    @Override
    public final void handleAction(UiEvent action)
    {
        ThemeSettingsAction themeAction = (ThemeSettingsAction) action;
        if (themeAction.equals(ThemeSettingsAction.BackClicked.INSTANCE))
            router.goBack();
        else if (themeAction instanceof ThemeSettingsAction.SettingItemClicked) {
            ThemeSettingsAction.SettingItemClicked itemClicked = (ThemeSettingsAction.SettingItemClicked) themeAction;
            MutableLiveData liveData = stateLiveData;
            Object oldState = liveData.getValue();
            // If no state exists yet, the loading flag is not set, but the theme change still
            // runs.
            if ((oldState != null)) {
                liveData.setValue(ThemeSettingsViewState.copyWithLoading((ThemeSettingsViewState) oldState, true));
            }
            // The row id indexes ThemeSetting.VALUES directly after narrowing to int; for example,
            // id 1 selects the second value, and an id outside the list's range makes get throw.
            ThemeSetting theme = ThemeSetting.VALUES.get((int) itemClicked.itemId);
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            ThemeSettingsActionHandler handler = new ThemeSettingsActionHandler(this, theme);
            SettingsStatusUseCase themeType = useCase;
            // When the change finishes, the handler reports analytics on success, emits an error
            // on failure, and clears loading either way.
            TutorialMessageMapper.launchSyncTask(scope, themeType.account.computeDispatcher, handler, new ThemeSetCoroutine(themeType, theme, null));
        } else
            throw new kotlin.NoWhenBranchMatchedException();
    }
}
