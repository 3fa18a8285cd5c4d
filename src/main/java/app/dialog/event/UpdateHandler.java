/*
 * Callbacks for identity editing, folder selection, keywords, account switching, an option dialog,
 * PIN locking and filter editing share this Function1. Branches that receive a Kotlin Result
 * unwrap it and route failures to an error event on the owner's eventLiveData. Branches 0 and 3
 * then copy the owner's current view state with its second property false, whatever the outcome.
 * Branches 1, 4 and 5 take plain values: an account id, a clicked option and a lock state.
 */
package app.dialog.event;

import app.common.ResultBoxingKt;
import android.net.Uri;

import accountswitch.AccountSwitchEffect;
import accountswitch.AccountSwitchViewModel;
import accountswitch.AccountSwitchViewState;

import app.callbacks.UpdateCallback;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.compose.ComposeAction;
import app.compose.ComposeViewState;
import app.compose.MessageComposeViewModel;
import app.filetype.NavigationState;
import app.format2.PendingLiveData;
import kotlin.jvm.functions.Function1;
import app.evvara.KeywordsViewModel;
import app.evvara.KeywordsViewState;
import app.evvara.ShowUpdateTelnoNorFailedDialogEvent;
import app.model2.LockState;
import app.optiondialog.OptionClicked;
import app.optiondialog.OptionDialogFragment;
import app.transfer.AttachmentSource;
import app.updatable.Updatable;
import app.updatable.UpdatableGroup;
import content.ContentProperties;
import media.classify.FileCategory;
import messages.folderselect.MessagesFolderSelectPresenter;
import pincode.PinCodeViewModel;
import settings3.FilterEditViewModel;
import settings3.ShowSetupFailedDialogEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One Function1 shared by several screens. classId picks the branch, and target must be the type
 * that branch casts to, otherwise invoke throws ClassCastException. Any classId outside 0 to 5
 * takes branch 6.
 */
public final class UpdateHandler implements Function1 {

    public final int classId;
    public final Object target;

    public UpdateHandler(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        Object targetObj = target;

        switch (this.classId) {
            case 0: {
                Result result = (Result) param;
                EditIdentityViewModel viewModel = (EditIdentityViewModel) targetObj;

                Object value = ResultBoxingKt.unboxResult(result);
                try {
                    ResultKt.throwOnFailure(value);
                    Unit unit = (Unit) value;
                    // Success closes the view model; failure posts ShowErrorDialogEvent built with
                    // error_update_later and true. The state copy below runs either way.
                    viewModel.close();
                } catch (Throwable th) {
                    viewModel.eventLiveData.post(new ShowErrorDialogEvent("error_update_later", true));
                }

                androidx.lifecycle.MutableLiveData liveData = viewModel.stateLiveData;
                Object current = liveData.getValue();
                if (current != null) {
                    IdentityViewState state = (IdentityViewState) current;
                    IdentityViewState newState = IdentityViewState.copy$default(state, null, false, 1);
                    liveData.setValue(newState);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // Unboxing the param throws NullPointerException if it is null.
                long accountId = (Long) param;
                MessagesFolderSelectPresenter presenter = (MessagesFolderSelectPresenter) targetObj;
                NavigationState.FolderState folderState = presenter.homeData;
                // Flags a reload when no home data is loaded yet or it belongs to another account.
                // With homeData for account 4, id 4 leaves the flag alone and id 9 sets it. This
                // branch never resets the flag to false.
                if (folderState == null || folderState.accountId != accountId) {
                    presenter.reloadPending = true;
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Result result2 = (Result) param;

                Object value2 = ResultBoxingKt.unboxResult(result2);
                try {
                    ResultKt.throwOnFailure(value2);
                    // Success does nothing here; only a failure turns loading off through
                    // withLoading and posts the update-failed singleton.
                    Unit unit2 = (Unit) value2;
                } catch (Throwable th) {
                    KeywordsViewModel kwdViewModel = (KeywordsViewModel) targetObj;
                    androidx.lifecycle.MutableLiveData kwdLiveData = kwdViewModel.stateLiveData;
                    Object currentKwd = kwdLiveData.getValue();
                    if (currentKwd != null) {
                        KeywordsViewState currentState = (KeywordsViewState) currentKwd;
                        KeywordsViewState newKwdState = KeywordsViewState.withLoading(currentState, false);
                        kwdLiveData.setValue(newKwdState);
                    }
                    PendingLiveData errorLiveData = kwdViewModel.eventLiveData;
                    ShowUpdateTelnoNorFailedDialogEvent errorEvent = ShowUpdateTelnoNorFailedDialogEvent.instance;
                    errorLiveData.post(errorEvent);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                Result result3 = (Result) param;

                Object value3 = ResultBoxingKt.unboxResult(result3);
                // Unlike the try/catch branches, failure and success are tested separately. A
                // failure posts ShowGeneralError, a success goes back through the navigator, and
                // the state is copied with its second property false after either.
                Throwable exc2 = (value3 instanceof Result.Failure ? ((Result.Failure) value3).exception : null);
                AccountSwitchViewModel switchViewModel = (AccountSwitchViewModel) targetObj;
                if (exc2 != null) {
                    PendingLiveData errorLiveData2 = switchViewModel.eventLiveData;
                    AccountSwitchEffect.ShowGeneralError errorEvent2 = AccountSwitchEffect.ShowGeneralError.instance;
                    errorLiveData2.post(errorEvent2);
                }

                // Check if success (not a Failure)
                if (!(value3 instanceof Result.Failure)) {
                    // A successful value must be Unit; this cast sits outside any try, so a
                    // different value throws out of invoke.
                    Unit unit3 = (Unit) value3;
                    switchViewModel.navigator.goBack();
                }

                androidx.lifecycle.MutableLiveData switchLiveData = switchViewModel.stateLiveData;
                Object currentSwitch = switchLiveData.getValue();
                if (currentSwitch != null) {
                    AccountSwitchViewState currentSwitchState = (AccountSwitchViewState) currentSwitch;
                    AccountSwitchViewState newSwitchState = AccountSwitchViewState.copy(currentSwitchState, null, false, 1);
                    switchLiveData.setValue(newSwitchState);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                // The Integer param is wrapped in OptionClicked and sent through the dialog
                // fragment's sendAction.
                OptionClicked clickedEvent = new OptionClicked((Integer) param);
                ((OptionDialogFragment) targetObj).sendAction(clickedEvent);
                return Unit.INSTANCE;
            }

            case 5: {
                LockState lockState = (LockState) param;

                // Only LockData updates cipherReady, copying its isBiometricSet; any other
                // LockState leaves it unchanged.
                if (lockState instanceof LockState.LockData) {
                    boolean isBiometricSet = ((LockState.LockData) lockState).isBiometricSet;
                    ((PinCodeViewModel) targetObj).cipherReady = isBiometricSet;
                }
                return Unit.INSTANCE;
            }

            default:
            case 6: {
                Result result4 = (Result) param;
                FilterEditViewModel filterViewModel = (FilterEditViewModel) targetObj;

                Object value4 = ResultBoxingKt.unboxResult(result4);
                try {
                    ResultKt.throwOnFailure(value4);
                    // On failure, filters keeps its old value, nothing is observed, and the
                    // setup-failed event is posted.
                    Updatable updatable = filterViewModel.filters = (Updatable) value4;

                    UpdatableGroup disposables = filterViewModel.disposables;
                    // UpdateCallback is built with the view model and id 2, and observes the
                    // stored filters through the disposables group.
                    UpdateCallback dispatcher = new UpdateCallback(filterViewModel, 2);
                    disposables.observe(updatable, dispatcher);
                } catch (Throwable th) {
                    filterViewModel.eventLiveData.post(new ShowSetupFailedDialogEvent());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
