/*
 * A single Function1 that does one of three jobs, chosen by kind, against owner, which is cast to
 * the type that job expects. Kind 0 builds a bottom sheet's view model from its SavedStateHandle;
 * kind 1 handles a result for BlackListSenderViewModel, posting an error event on failure and then
 * copying the current state; any other kind takes a Throwable for MessageComposeViewModel and
 * copies its current state with the loading flag from isLoadingShown. A kind paired with the wrong
 * owner or argument type fails with ClassCastException.
 */
package ui.base;

import app.compose.ComposeViewState;
import app.compose.MessageComposeViewModel;

import settings.blacklist.BlackListErrorEvent;
import settings.blacklist.BlackListSenderViewModel;
import settings.blacklist.BlackListViewState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

public final class ViewModelCallback implements kotlin.jvm.functions.Function1 {

    public final int kind; // 0: view model creation for BaseBottomSheet, 1: result handler of BlackListSenderViewModel, other: error handler of MessageComposeViewModel
    public final Object owner;

    public ViewModelCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        int i = this.kind;
        ViewModelFactory viewModelFactory = null;
        Object target = this.owner;
        switch (i) {
            case 0:
                SavedStateHandle savedStateHandle = (SavedStateHandle) argument;
                ViewModelFactory ownerFactory = ((BaseBottomSheet) target).viewModelFactory;
                if (ownerFactory != null) {
                    viewModelFactory = ownerFactory;
                }
                // A null viewModelFactory leaves the local null, which fails this instanceof check
                // and ends in the same exception.
                if (!(viewModelFactory instanceof ViewModelAssistedFactory)) {
                    throw new IllegalStateException("viewModelFactory() should be overridden as viewModelAssistedFactory is not BaseViewModelAssistedFactory");
                }
                return ((ViewModelAssistedFactory) viewModelFactory).createViewModel(savedStateHandle);
            case 1:
                BaseViewModel baseViewModel = (BlackListSenderViewModel) target;
                Object resultValue = app.common.ResultBoxingKt.unboxResult(argument);
                // If kotlin.ResultKt.throwOnFailure throws for the result value, an error event is posted; in either
                // case the state update below still runs.
                try {
                    kotlin.ResultKt.throwOnFailure(resultValue);
                    kotlin.Unit unit = (kotlin.Unit) resultValue;
                } catch (Throwable error) {
                    baseViewModel.eventLiveData.i(BlackListErrorEvent.INSTANCE);
                }
                // The state copy runs after both the success and the error path, and only when
                // stateLiveData already holds a value; with no value nothing is set.
                MutableLiveData stateLiveData = baseViewModel.stateLiveData;
                Object currentState = stateLiveData.getValue();
                if (currentState != null) {
                    stateLiveData.setValue(BlackListViewState.copy((BlackListViewState) currentState, null, false, 1));
                }
                return kotlin.Unit.INSTANCE;
            default:
                Throwable failure = (Throwable) argument;
                MessageComposeViewModel messageComposeViewModel = (MessageComposeViewModel) target;
                MutableLiveData composeStateLiveData = messageComposeViewModel.stateLiveData;
                Object composeState = composeStateLiveData.getValue();
                // With no current compose state the failure leaves the state unchanged.
                if (composeState != null) {
                    composeStateLiveData.setValue(ComposeViewState.copy((ComposeViewState) composeState, messageComposeViewModel.isLoadingShown(), null, false, false, null, null, null, false, false, false, null, null, null, null, null, false, 65534));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
