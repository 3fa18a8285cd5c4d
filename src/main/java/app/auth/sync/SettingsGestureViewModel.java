/*
 * Drives the gesture settings screen. The constructor first publishes a loading state with an
 * empty list, then launches SettingsObserveCoroutine on the loader's dispatcher with a
 * PairFunction built from this view model. handleEvent sends back navigation to the router, the
 * reset item to a ShowResetDialogEvent effect, and other item ids to a per-gesture settings
 * screen. When the "reset" alert is dismissed with "ok", onAlertDismissed turns loading on and
 * runs GestureSettingsResetPerform through launchSyncTaskIn with a ResultHandler. A dismissed
 * "setup_gesture_settings_failed" alert leaves the screen.
 */
package app.auth.sync;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import app.compose.nav.ComposeRouter;
import app.filetype.GestureType;
import app.gesture.settings.GestureSettingsBinding;
import app.gesture.settings.GestureSettingsResetPerform;
import app.gesture.settings.SettingsObserveCoroutine;
import app.gesture.settings.SettingsStateLoader;
import app.auth.sync.PairFunction;
import kotlin.collections.EmptyList;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import kotlin.jvm.internal.Intrinsics;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsGestureViewModel extends BaseViewModel<SettingsGestureListState, SettingsEffect, UiEvent> implements AlertCallback {
    public final ComposeRouter navigator;
    public final GestureSettingsBinding interactor;

    public SettingsGestureViewModel(SavedStateHandle savedStateHandle, ComposeRouter navigator, SettingsStateLoader loader, GestureSettingsBinding interactor) {
        super(savedStateHandle);
        this.navigator = navigator;
        this.interactor = interactor;
        
        // Set before the coroutine starts, so the screen begins with loading shown and no items.
        this.stateLiveData.setValue(new SettingsGestureListState(true, EmptyList.INSTANCE));
        final kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        PairFunction onStateLoaded = new PairFunction(1, this);
        // Runs in viewModelScope, so the observer is cancelled when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(scope, loader.dispatchers.dispatcher, CoroutineStart.DEFAULT, new SettingsObserveCoroutine(loader, scope, onStateLoaded, null));
    }

    @Override
    public void handleEvent(UiEvent event) {
        // Every incoming event must be a SettingsEvent; any other UiEvent fails this cast.
        SettingsEvent settingsEvent = (SettingsEvent) event;
        if (settingsEvent.equals(BackEvent.INSTANCE)) {
            this.navigator.goBack();
            return;
        }
        if (settingsEvent instanceof ItemSelectedEvent) {
            long j = ((ItemSelectedEvent) settingsEvent).itemId;
            // -17 is the id of the reset entry
            if (j == -17) {
                this.eventLiveData.i(new ShowResetDialogEvent());
                return;
            }
            // Any other id is cast to int and used to look up a GestureType. Ids with no entry, and
            // START_SHORT, are ignored.
            GestureType fileType = kotlin.collections.ArraysKt.getOrNull(GestureType.values(), (int) j);
            // For example, id 2 picks GestureType.values()[2]. A negative id, or one at or past
            // the array length, gives null and nothing happens.
            if (fileType != null && fileType != GestureType.START_SHORT) {
                this.navigator.push(new MainScreenAction.SettingsGesture(fileType));
                return;
            }
            return;
        }
        // A SettingsEvent that is neither BackEvent nor ItemSelectedEvent ends here.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public void onAlertDismissed(String requestKey, String result, Bundle bundle) {
        // requestKey is the alert id, and "reset" matches ShowResetDialogEvent.alertId.
        if (requestKey.equals("setup_gesture_settings_failed")) {
            this.navigator.goBack();
        } else if (requestKey.equals("reset")) {
            if (Intrinsics.areEqual(result, "ok")) {
                MutableLiveData d2 = this.stateLiveData;
                Object objD = d2.getValue();
                // Loading is turned on only when a state already exists, and copy keeps the
                // current list.
                if (objD != null) {
                    d2.setValue(SettingsGestureListState.copy((SettingsGestureListState) objD, true));
                }
                // The reset task runs in viewModelScope on the interactor's account dispatcher.
                app.coroutine.LaunchSyncTaskKt.launchSyncTaskIn(ViewModelKt.getViewModelScope(this), this.interactor.account.dispatcher, new ResultHandler(0, this), new GestureSettingsResetPerform(this.interactor));
            }
        }
    }

    /**
     * Nothing happens on button actions; this class decides only on dismissal.
     */
    @Override
    public void onAlertAction(String requestKey, String buttonTag, Bundle bundle) {
    }

    public interface SettingsGestureViewModelFactory extends ViewModelAssistedFactory<SettingsGestureViewModel> {
    }
}
