/*
 * Drives the notification display settings screen. The constructor posts a loading state with an
 * empty list and starts a coroutine on the settings store's dispatcher that observes the display
 * settings and passes them to a callback built around this view model. handleAction either
 * navigates back or, for a DataPreload action, matches its flag to a FlagsContinuation entry and
 * turns that into a change of the sender, subject or snippet setting, based on currentSettings.
 * updateSettings shows the loading state and launches the change through the use case, passing
 * null for the settings the action does not touch.
 */
package notificationdisplay;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.compose.nav.ComposeRouter;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;
import app.coroutine3.TutorialMessageMapper;

import app.database.MessageFolderQuery3;

import app.imn.DisplaySettingsChangeUseCase;
import app.imn.ImnDisplaySettingsLoader;
import app.imn.ImnDisplayStateUseCase;
import app.imn.ObserveDisplaySettingsCoroutine;

import app.settings2.ImnDisplaySettingsState;
import app.settings2.SenderDisplaySetting;

import kotlin.collections.EmptyList;

import lanlator.EventHandler;

import app.notification2.NotificationExampleItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.base.BaseViewModel;
import ui.base.ViewModelAssistedFactory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsNotificationDisplayViewModel extends BaseViewModel<SettingsNotificationDisplayViewState, SettingsNotificationDisplayEvent, SettingsNotificationDisplayAction> {
    /**
     * Latest display settings; while it is null, DataPreload actions are ignored.
     */
    @Nullable
    public ImnDisplaySettingsState currentSettings;

    @NotNull
    public final ComposeRouter settingsRepository;

    @NotNull
    public final ImnDisplayStateUseCase useCase;

    public SettingsNotificationDisplayViewModel(@NotNull SavedStateHandle savedStateHandle, @NotNull ComposeRouter repository, @NotNull ImnDisplaySettingsLoader settings, @NotNull ImnDisplayStateUseCase interactor) {
        super(savedStateHandle);
        settingsRepository = repository;
        useCase = interactor;
        // Initial state: no items, no preview, and the loading indicator shown.
        stateLiveData.setValue(new SettingsNotificationDisplayViewState(EmptyList.INSTANCE, (NotificationExampleItem) null, true));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        MessageFolderQuery3 onSettings = new MessageFolderQuery3(2, this);
        // Launched in viewModelScope, so the observation is cancelled when the view model is
        // cleared.
        BuildersKt.launch(scope, settings.getStore().dispatcher, CoroutineStart.DEFAULT, new ObserveDisplaySettingsCoroutine(settings, scope, onSettings, null));
    }

    @Override
    public void handleAction(@NotNull SettingsNotificationDisplayAction viewAction) {
        // GoBackAction is matched by equals against its single instance.
        if (viewAction.equals(GoBackAction.INSTANCE)) {
            settingsRepository.goBack();
        } else {
            if (!(viewAction instanceof DataPreload)) {
                throw new NoWhenBranchMatchedException();
            }

            DataPreload preload = (DataPreload) viewAction;
            FlagsContinuation continuation = null;
            // Searches FlagsContinuation.ALL for the first entry whose flag equals the action's
            // flag; with no match the action is dropped.
            for (FlagsContinuation k : FlagsContinuation.ALL) {
                if (k.flag == preload.flag) {
                    continuation = k;
                    break;
                }
            }
            if (continuation == null) {
                return;
            }

            ImnDisplaySettingsState settings = this.currentSettings;
            if (settings == null) {
                return;
            }

            // The switch runs on the entry's ordinal, from 0 to 4; any other ordinal throws
            // NoWhenBranchMatchedException.
            int ordinal = continuation.ordinal();
            SenderDisplaySetting nameSetting = SenderDisplaySetting.NAME;
            SenderDisplaySetting currentSender = settings.includeSender;
            switch (ordinal) {
                case 0: {
                    // Sets NAME when the current sender has ordinal 0 and NONE when it has ordinal
                    // 1 or 2; any other ordinal throws.
                    int senderOrdinal = currentSender.ordinal();
                    if (senderOrdinal != 0) {
                        nameSetting = SenderDisplaySetting.NONE;
                        if (senderOrdinal != 1 && senderOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    this.updateSettings(null, nameSetting, null);
                    break;
                }
                case 1: {
                    // Cases 1 and 2 skip the update when the sender already has the chosen value,
                    // so no loading state is shown for a change that would do nothing.
                    if (currentSender != SenderDisplaySetting.EMAIL) {
                        this.updateSettings(null, SenderDisplaySetting.EMAIL, null);
                    }
                    break;
                }
                case 2: {
                    if (currentSender != SenderDisplaySetting.NAME) {
                        this.updateSettings(null, SenderDisplaySetting.NAME, null);
                    }
                    break;
                }
                case 3: {
                    // Flips the current subject flag; sender and snippet are passed as null.
                    this.updateSettings(!settings.includeSubject, null, null);
                    break;
                }
                case 4: {
                    // Flips the current snippet flag; subject and sender are passed as null.
                    this.updateSettings(null, null, !settings.includeSnippet);
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    /**
     * Sets isLoadingShown to true on a copy of the current state first, then launches the change
     * on the use case's settings dispatcher with an EventHandler bound to this view model.
     */
    public final void updateSettings(Boolean subject, SenderDisplaySetting sender, Boolean snippet) {
        MutableLiveData liveData = this.stateLiveData;
        Object state = liveData.getValue();
        // With no state set yet nothing is copied, but the change is launched anyway.
        if (state != null) {
            SettingsNotificationDisplayViewState updatedState = SettingsNotificationDisplayViewState.copy((SettingsNotificationDisplayViewState) state, true);
            liveData.setValue(updatedState);
        }

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        EventHandler handler = new EventHandler(1, this);
        ImnDisplayStateUseCase interactor = this.useCase;
        TutorialMessageMapper.launchSyncTask(viewModelScope, interactor.settings.dispatcher, handler, new DisplaySettingsChangeUseCase(interactor, subject, sender, snippet, null));
    }

    public interface ViewModelFactory extends ViewModelAssistedFactory<SettingsNotificationDisplayViewModel> {
    }
}
