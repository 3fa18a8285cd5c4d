/*
 * Loads the notification config through TelnoNorGetUseCase, turns list actions into dialog events
 * or navigation, and reacts to dismissed alerts. The constructor publishes an empty loading state
 * before requesting data, so the first render shows the loading view. handleAction reads the
 * cached telnoNor to choose between the add dialog, the size-limit dialog and the edit screen.
 * onAlertDismissed either leaves the screen after a load failure or, when remove-all is confirmed,
 * shows loading and sends an update through TelnoNorUpdateUseCase.
 */
package settings.blacklist;

import app.mail.handler.StateFunction;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.alert.AlertCallback;
import kotlin.NoWhenBranchMatchedException;
import app.compose.nav.ComposeRouter;
import app.format2.PendingLiveData;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import app.updatable.Updatable;
import mail.imn.config.ContactFilterMode;
import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import ui.base.ViewModelCallback;

/**
 * Starts in the loading state with an empty list and requests the config on construction. While
 * telnoNor is null, the add and edit actions do nothing.
 */
public final class BlackListSenderViewModel extends BaseViewModel implements AlertCallback {
    public final ComposeRouter router;
    public final TelnoNorUpdateUseCase updateUseCase;
    /**
     * Loaded config; handleAction reads ruleBySenderBlackList from it to count senders and to look
     * them up by position.
     */
    public Updatable<TelnoNor> telnoNor;

    public BlackListSenderViewModel(SavedStateHandle savedState, ComposeRouter router, TelnoNorGetUseCase getUseCase, TelnoNorUpdateUseCase updateUseCase) {
        super(savedState);
        this.router = router;
        this.updateUseCase = updateUseCase;
        stateLiveData.setValue(new BlackListViewState(true, EmptyList.INSTANCE));

        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The request is given viewModelScope, which is cancelled when this view model is cleared.
        StateFunction handler = new StateFunction(3, this);
        getUseCase.invoke(scope, handler);
    }

    /**
     * Intentionally empty: the results this screen needs are taken from onAlertDismissed.
     */
    @Override
    public void onAlertAction(String requestCode, String resultCode, Bundle result) {
    }

    /**
     * Compares requestCode with the fixed ids of ShowGetTelnoNorFailedDialogEvent and
     * ShowRemoveAllBlackListSendersDialogEvent. Any other code, such as
     * "update_imn_config_failed", is ignored.
     */
    @Override
    public void onAlertDismissed(String requestCode, String resultCode, Bundle resultData) {
        if (requestCode.equals("imn_config_failed")) {
            router.goBack();
            return;
        }
        // Remove-all goes ahead only when the result is the confirm button's id;
        // Intrinsics.areEqual also accepts a null resultCode without throwing.
        if (requestCode.equals("remove_all_black_list_senders") && Intrinsics.areEqual(resultCode, "remove_all_black_list_senders_ok")) {
            MutableLiveData liveData = this.stateLiveData;
            Object state = liveData.getValue();
            if (state != null) {
                // Flags 1 keeps the current items and takes loadingShown from the argument: (1 &
                // 1) != 0 selects the old list, and (1 & 2) == 0 selects true.
                state = BlackListViewState.copy((BlackListViewState) state, null, true, 1);
                liveData.setValue(state);
            }
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            EmptyList emptyList = EmptyList.INSTANCE;
            // The update explicitly passes false, ContactFilterMode.ALL_CONTACTS and an empty
            // list. It runs in viewModelScope, with ViewModelCallback(1, this) as its callback.
            TelnoNorUpdate update = new TelnoNorUpdate(null, null, null, null, null, null, false, ContactFilterMode.ALL_CONTACTS, null, emptyList,
                    null, null, null, null, null, null, null, null, null, 523583, null);
            ViewModelCallback callback = new ViewModelCallback(1, this);
            updateUseCase.invoke(scope, update, callback);
        }
    }

    /**
     * BackAction leaves the screen unless loading is shown; a null state also allows leaving.
     */
    @Override
    public void handleAction(UiEvent action) {
        BlackListAction blackListAction = (BlackListAction) action;
        if (blackListAction.equals(BackAction.INSTANCE)) {
            Object state = stateLiveData.getValue();
            if (state != null) {
                if (((BlackListViewState) state).loadingShown) {
                    return;
                }
            }
            router.goBack();
            return;
        }
        // RemoveSenderAction is the only other action accepted, and its position selects the
        // branch below.
        if (!(blackListAction instanceof RemoveSenderAction)) {
            throw new NoWhenBranchMatchedException();
        }
        // Position -1 asks to add a sender, -4 asks to remove all senders
        long position = ((RemoveSenderAction) blackListAction).position;
        PendingLiveData<DialogEvent> liveData = eventLiveData;
        if (position == -1) {
            Updatable<TelnoNor> updatable = this.telnoNor;
            if (updatable != null) {
                // Example: with 19 senders listed, the add dialog is posted; at 20 or more, the
                // size-limit dialog is posted instead.
                if (updatable.getValue().ruleBySenderBlackList.size() < 20) {
                    liveData.postValue(AddBlackListSenderDialogEvent.INSTANCE);
                    return;
                } else {
                    liveData.postValue(BlackListSizeLimitDialogEvent.INSTANCE);
                    return;
                }
            }
            return;
        }
        if (position == -4) {
            liveData.postValue(new ShowRemoveAllBlackListSendersDialogEvent());
            return;
        }
        // Any other position indexes the sender list after a cast to int. getOrNull returns null
        // for an out-of-range index, in which case nothing is pushed.
        Updatable<TelnoNor> updatable = this.telnoNor;
        if (updatable == null) {
            return;
        }
        TelnoNor value = updatable.getValue();
        if (value != null) {
            String sender = CollectionsKt.getOrNull(value.ruleBySenderBlackList, (int) position);
            if (sender != null) {
                router.push(new MainScreenAction.SettingsNotificationRuleSenderDontNotifyEdit(sender));
            }
        }
    }

    /**
     * Assisted factory type, implemented by BlackListViewModelFactory.
     */
    public interface ViewModelFactory extends ViewModelAssistedFactory<BlackListSenderViewModel> {
    }
}
