/*
 * Holds the state of the forwarding screen for one email address and turns view actions and
 * callbacks into new states and dialog events. On creation it shows the loader with an empty list
 * and starts loading filters in viewModelScope. The confirm-result methods each pass one singleton
 * dialog event to eventLiveData. Selecting a mode either starts a forward confirmation or asks for
 * removal, and dismissing the removal dialog with its remove button sets a result and navigates
 * back.
 */
package drabevex;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import app.ui.CallbackBridge;

import app.data.ForwardingConfirmRequest;
import app.compose.nav.ComposeRouter;
import presentation.identities.IdentitiesCallback;

import confirmation.ConfirmationListener;

import kotlin.collections.EmptyList;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import java.util.Iterator;

public final class DrabeVexViewModel extends BaseViewModel implements AlertCallback, ConfirmationListener {
    public final String email;
    public final ComposeRouter router;
    public final ForwardingConfirmRequest forwardConfirmInteractor;

    public DrabeVexViewModel(SavedStateHandle handle, String email, ComposeRouter router, app.filter2.FiltersGetFlow getFiltersInteractor,
            ForwardingConfirmRequest forwardConfirmInteractor) {
        super(handle);
        this.email = email;
        this.router = router;
        this.forwardConfirmInteractor = forwardConfirmInteractor;
        // The first state shows the loader with an empty list, so the screen renders as loading
        // until the filters callback replaces it.
        stateLiveData.setValue(new DrabeVexViewState(true, EmptyList.INSTANCE));
        // Loading the filters runs in viewModelScope, so it is tied to this view model's lifetime.
        getFiltersInteractor.invoke(ViewModelKt.getViewModelScope(this), new IdentitiesCallback(4, this));
    }

    @Override
    public final void showFallback() {
        eventLiveData.i(ShowFallbackDialogEvent.INSTANCE);
    }

    @Override
    public final void onAlertAction(String dialogId, String buttonId, Bundle args) {
    }

    @Override
    public final void onAlertDismissed(String dialogId, String buttonId, Bundle args) {
        // dialogId is dereferenced and must not be null. Dismissing the filters-failed dialog
        // always navigates back, whatever the button.
        boolean isFiltersFailedDialog = dialogId.equals("getFiltersFailedDialogId");
        ComposeRouter router = this.router;
        if (isFiltersFailedDialog) {
            router.goBack();
            return;
        }
        // areEqual tolerates a null buttonId. Only the remove button triggers removal; "cancel" or
        // an outside dismissal leaves the screen as it is.
        if (dialogId.equals("keyRemoveDialogId") && kotlin.jvm.internal.Intrinsics.areEqual(buttonId, "keyRemoveDialogRemoveBtnId")) {
            // The result event is issued before goBack, so the fragment sets its result while this
            // screen is still current.
            eventLiveData.i(new SetResultEvent(0));
            router.goBack();
        }
    }

    @Override
    public final void showCodeLimit() {
        eventLiveData.i(ShowCodeLimitDialogEvent.INSTANCE);
    }

    @Override
    public final void showRequestNotFound() {
        eventLiveData.i(ShowConfirmEmailRequestNotFoundDialogEvent.INSTANCE);
    }

    @Override
    public final void showRequestLimit() {
        eventLiveData.i(ShowRequestLimitDialogEvent.INSTANCE);
    }

    @Override
    public final void handleAction(UiEvent uiAction) {
        ViewAction action = (ViewAction) uiAction;
        if (action.equals(NavigateBackAction.INSTANCE)) {
            router.goBack();
            return;
        }
        if (!(action instanceof SelectModeAction)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        SelectModeAction selectModeAction = (SelectModeAction) action;
        // Linear search over ForwardMode.ENTRIES for the first entry whose position equals the
        // action's position; if none matches, entry ends as null.
        Iterator iterator = ForwardMode.ENTRIES.iterator();
        Object entry;
        do {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }
            entry = iterator.next();
        } while (((ForwardMode) entry).position != selectModeAction.position);
        // If no mode has the selected position, forwardMode is null and the action is ignored. For
        // example, a position that matches the entry with ordinal 1 shows the removal dialog for
        // this email.
        ForwardMode forwardMode = (ForwardMode) entry;
        if (forwardMode != null) {
            int ordinal = forwardMode.ordinal();
            String email = this.email;
            // Ordinal 0 starts a confirmation and ordinal 1 asks for removal; any other ordinal
            // throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                eventLiveData.i(new ShowRemoveDialogEvent(email));
                return;
            }
            MutableLiveData stateLiveData = this.stateLiveData;
            Object currentState = stateLiveData.getValue();
            if (currentState != null) {
                // copy keeps the current item list and only turns the loader on. If no state is
                // set yet, this step is skipped but the confirm request still starts.
                stateLiveData.setValue(DrabeVexViewState.copy((DrabeVexViewState) currentState, true));
            }
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CallbackBridge callback = new CallbackBridge(6, this);
            // The confirm request runs in viewModelScope with this screen's email, and its result
            // comes back through the callback.
            forwardConfirmInteractor.confirm(scope, email, callback);
        }
    }

    /**
     * Builds a view model from a SavedStateHandle and the address read from the fragment's "email"
     * argument.
     */
    public interface Factory extends ViewModelFactory<DrabeVexViewModel> {
        DrabeVexViewModel create(SavedStateHandle handle, String email);
    }

    // The view model's disposables under the name the filters callback (IdentitiesCallback)
    // binds through.
    public final app.updatable.UpdatableGroup subscriptions = this.disposables;
}
