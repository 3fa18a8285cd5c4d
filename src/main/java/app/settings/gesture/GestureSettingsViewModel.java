/*
 * Drives the settings screen for a single gesture type. The constructor shows that gesture's title
 * with an empty, loading list, then launches an observer coroutine in the view model scope that
 * refreshes the state through AttachmentActionDispatcher. handleAction either navigates back or,
 * when an option is picked, shows loading again and launches a save that places the option in the
 * slot matching this gesture only. Both launches live in viewModelScope, so they are cancelled
 * along with the view model.
 */
package app.settings.gesture;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.attachment.AttachmentActionDispatcher;

import kotlin.collections.EmptyList;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;

import app.coroutine3.TutorialMessageMapper;

import app.compose.nav.ComposeRouter;

import app.filetype.GestureType;

import app.format2.FormattedText;

import app.gesture.GestureOption;

import app.gesture.settings.GestureSettingsSetPerform;

import app.gesture.settings.GestureSettingsUseCase;

import app.gesture.settings.SettingsObserveCoroutine;

import app.gesture.settings.SettingsStateLoader;

import kotlinx.coroutines.CoroutineScope;

import app.settings.gesture.BaseViewEvent;

import ui.base.BaseViewModel;

import ui.base.ViewModelFactory;

import java.util.Iterator;
import kotlinx.coroutines.CoroutineStart;

public final class GestureSettingsViewModel extends BaseViewModel {
    public final GestureType gesture;
    public final ComposeRouter navigator;
    public final GestureSettingsUseCase repository;

    public interface Factory extends ViewModelFactory<GestureSettingsViewModel> {
        GestureSettingsViewModel create(SavedStateHandle savedStateHandle, GestureType gesture);
    }

    public GestureSettingsViewModel(SavedStateHandle savedStateHandle, GestureType gesture, ComposeRouter navigator, SettingsStateLoader settingsStateLoader, GestureSettingsUseCase repository) {
        super(savedStateHandle);
        this.gesture = gesture;
        this.navigator = navigator;
        this.repository = repository;
        MutableLiveData stateLiveData = this.stateLiveData;
        // Maps the gesture's ordinal to its title resource; only ordinals 0 to 3 are handled, and
        // any other throws NoWhenBranchMatchedException.
        int $this$when = gesture.ordinal();
        int title;
        if ($this$when == 0) {
            title = 2131887275;
        } else if ($this$when == 1) {
            title = 2131887274;
        } else if ($this$when == 2) {
            title = 2131887273;
        } else if ($this$when == 3) {
            title = 2131887272;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Starts with an empty list and isLoadingShown true until the observer coroutine supplies
        // the items.
        stateLiveData.setValue(new GestureSettingsViewState(new FormattedText.ResourceIdText(title), EmptyList.INSTANCE, true));
        CoroutineScope logoutContext = ViewModelKt.getViewModelScope(this);
        AttachmentActionDispatcher attachmentActionDispatcher = new AttachmentActionDispatcher(1, this);
        // Runs on the loader's own dispatcher; AttachmentActionDispatcher(1, this) is the callback
        // that hands results back to this view model.
        BuildersKt.launch(logoutContext, settingsStateLoader.deps.dispatcher, CoroutineStart.DEFAULT, new SettingsObserveCoroutine(settingsStateLoader, logoutContext, attachmentActionDispatcher, null));
    }

    public final void handleAction(BaseViewEvent baseViewEvent) {
        GestureSettingsAction action = (GestureSettingsAction) baseViewEvent;
        if (action.equals(BackEvent.INSTANCE)) {
            this.navigator.goBack();
            return;
        }
        if (!(action instanceof GestureSelectedEvent)) {
            // Any action other than BackEvent or GestureSelectedEvent fails loudly instead of
            // being ignored.
            throw new NoWhenBranchMatchedException();
        }
        GestureOption newGesturePerform = null;
        // Finds the option whose ordinal equals optionIndex; if none matches, option stays null
        // and the action is dropped with no state change.
        Iterator it = GestureOption.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element$iv = it.next();
            if (((GestureOption) element$iv).ordinal() == ((GestureSelectedEvent) action).optionIndex) {
                newGesturePerform = (GestureOption) element$iv;
                break;
            }
        }
        GestureOption option = newGesturePerform;
        if (option != null) {
            MutableLiveData $this$update$iv = this.stateLiveData;
            Object value$iv = $this$update$iv.getValue();
            if (value$iv != null) {
                // Mask 3 sets bit 2, so copy$default keeps the current list and only turns the
                // loading flag on; this is skipped if no state has been set yet.
                $this$update$iv.setValue(GestureSettingsViewState.copy$default((GestureSettingsViewState) value$iv, null, true, 3));
            }
            CoroutineScope logoutContext = ViewModelKt.getViewModelScope(this);
            // Exactly one of the four gesture slots gets the option and the other three get null:
            // for END_SHORT only the fourth argument is non-null, since repository sits second.
            GestureSettingsSetPerform gestureSettingsSetPerform = new GestureSettingsSetPerform(this.gesture == GestureType.START_SHORT ? option : null, this.repository, this.gesture == GestureType.START_LONG ? option : null, this.gesture == GestureType.END_SHORT ? option : null, this.gesture == GestureType.END_LONG ? option : null, null);
            // Runs the save on the repository account's dispatcher, with QueryHandler(0, this)
            // passed along to launchSyncTask.
            TutorialMessageMapper.launchSyncTask(logoutContext, this.repository.account.dispatcher, new QueryHandler(0, this), gestureSettingsSetPerform);
        }
    }

    // BaseViewModel hands every action on to onAction; this screen's actions are BaseViewEvents.
    @Override
    public final void onAction(ui.base.UiEvent action) {
        handleAction((BaseViewEvent) action);
    }
}
