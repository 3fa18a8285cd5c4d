/*
 * Drives the settings lock screen, turning SettingsLockEvent input into background lock
 * operations, navigation and one-shot effects. Each operation first raises the loading flag on the
 * current SettingsLockState, then launches in viewModelScope with a bound result handler. Most of
 * those handlers are handleResult, which lowers the flag and turns a failure into
 * ShowDefaultErrorDialog. Switch positions are read back from the rendered rows by id through
 * isOptionEnabled, so a toggle only flips the right way when its row is already in the list. The
 * constructor also launches an observation coroutine tied to this view model's scope.
 */
package app.security;

import app.lock.SetPinCodeContinuation;
import app.lock.LockStringCipherOperation;
import app.lock.SetBackgroundContinuation;
import app.lock.LockBooleanCipherOperation;
import app.lock.SetDelayContinuation;
import app.lock.LockLongCipherOperation;
import app.lock.LockKeyedStore;
import app.lock.EncryptionCipherProvider;
import app.lock.LockCipherOperation;
import app.lock.ObserveDataContinuation;
import app.lock.LockKeyProviderHolder;
import app.lock.EncryptPinCodeContinuation;
import app.lock.CancelBiometricContinuation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;

import app.coroutine3.TutorialMessageMapper;

import app.dispatch.ops.ActionInvoker;


import kotlin.Pair;

import kotlin.Result;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import app.listitem.ListItem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.model2.RetryDelay;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import app.compose.nav.ComposeRouter;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import java.util.Iterator;
import java.util.Map;

public final class SettingsLockViewModel extends BaseViewModel {
    /**
     * Compared with the delay a row click picks; when the two match, the click does nothing.
     */
    public RetryDelay currentDelay;
    /**
     * Maps delay row ids 6 to 9 to their RetryDelay; only those four ids are ever looked up.
     */
    public final Object delayOptions;
    public final EncryptionCipherProvider cipherUseCase;
    public final LockStringCipherOperation pinUseCase;
    public final LockCipherOperation encryptUseCase;
    public final LockBooleanCipherOperation unlockUseCase;
    public final LockLongCipherOperation delayUseCase;
    public final LockKeyedStore biometricUseCase;
    public final ComposeRouter router;

    public SettingsLockViewModel(SavedStateHandle handle, ComposeRouter router, LockKeyProviderHolder lockKeyProviderHolder, LockStringCipherOperation pinUseCase, LockKeyedStore biometricUseCase, LockBooleanCipherOperation unlockUseCase, LockLongCipherOperation delayUseCase, EncryptionCipherProvider cipherUseCase, LockCipherOperation encryptUseCase) {
        super(handle);
        this.router = router;
        this.pinUseCase = pinUseCase;
        this.biometricUseCase = biometricUseCase;
        this.unlockUseCase = unlockUseCase;
        this.delayUseCase = delayUseCase;
        this.cipherUseCase = cipherUseCase;
        this.encryptUseCase = encryptUseCase;
        this.delayOptions = kotlin.collections.MapsKt.mapOf(new Pair<>(6L, RetryDelay.NO_DELAY), new Pair<>(7L, RetryDelay.THIRTY_SECONDS), new Pair<>(8L, RetryDelay.ONE_MINUTE), new Pair<>(9L, RetryDelay.FIVE_MINUTES));
        CoroutineScope logoutContextA = ViewModelKt.getViewModelScope(this);
        ActionInvoker actionInvoker = new ActionInvoker(4, this);
        // Runs for the view model's lifetime, because viewModelScope is cancelled when the view
        // model is cleared.
        BuildersKt.launch(logoutContextA, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveDataContinuation(lockKeyProviderHolder, actionInvoker, null));
    }

    // Hides the loading indicator and shows an error dialog if the operation failed.
    public static final void handleResult(SettingsLockViewModel settingsLockViewModel, Object obj) {
        // Static so that bound function references such as ResultHandler can call it with the view
        // model as receiver; a missing state skips the flag reset, but a failure is still
        // reported.
        MutableLiveData stateLiveData = settingsLockViewModel.stateLiveData;
        SettingsLockState settingsLockState = (SettingsLockState) stateLiveData.getValue();
        if (settingsLockState != null) {
            stateLiveData.setValue(SettingsLockState.withLoading(settingsLockState, false));
        }
        // Kotlin Result keeps a success as the raw value and wraps a failure in Result.Failure, so
        // this is the only failure test needed.
        if (obj instanceof Result.Failure) {
            settingsLockViewModel.eventLiveData.i(SettingsLockEffect.ShowDefaultErrorDialog.INSTANCE);
        }
    }

    /**
     * Returns the checked flag of the first row whose id is j, or z when there is no state, no
     * list or no such row; the row found must be a ListItem.Switch or the cast throws. Example:
     * with no row 5, isOptionEnabled(5, true) returns true.
     */
    public final boolean isOptionEnabled(long j, boolean z) {
        SettingsLockState settingsLockState = (SettingsLockState) this.stateLiveData.getValue();
        if (settingsLockState != null) {
            Object settingsList = settingsLockState.settingsList;
            if (settingsList != null) {
                Object obj = null;
                // settingsList must be an Iterable of ListItem; a row of another type fails the
                // cast inside the loop.
                Iterator it = ((Iterable) settingsList).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((ListItem) next).getId() == j) {
                        obj = next;
                        break;
                    }
                }
                ListItem listItem = (ListItem) obj;
                if (listItem != null) {
                    return ((ListItem.Switch) listItem).checked;
                }
                return z;
            }
        }
        return z;
    }

    @Override
    public final void handleEvent(UiEvent event) {
        SettingsLockEvent settingsLockEvent = (SettingsLockEvent) event;
        settingsLockEvent.toString();
        boolean z = settingsLockEvent instanceof SettingsLockEvent.ItemClicked;
        MutableLiveData stateLiveData = this.stateLiveData;
        ComposeRouter composeRouter = this.router;
        Function1 resultHandler0;
        if (z) {
            long itemId = ((SettingsLockEvent.ItemClicked) settingsLockEvent).itemId;
            // Row 1: a checked switch runs the PIN use case with null arguments on its io
            // dispatcher, while an unchecked one opens PIN creation instead, with no loading
            // change.
            if (itemId == 1) {
                if (isOptionEnabled(1L, false)) {
                    SettingsLockState settingsLockState = (SettingsLockState) stateLiveData.getValue();
                    if (settingsLockState != null) {
                        // Loading is only raised when a state exists; handleResult lowers it under
                        // the same condition.
                        stateLiveData.setValue(SettingsLockState.withLoading(settingsLockState, true));
                    }
                    CoroutineScope logoutContextA = ViewModelKt.getViewModelScope(this);
                    // The function reference binds this view model as receiver; the name and
                    // signature strings only describe handleResult for reflection.
                    resultHandler0 = new PinCodeResultHandler(1, this, SettingsLockViewModel.class, "handleResult", "handleResult(Ljava/lang/Object;)V", 0);
                    LockStringCipherOperation pinUseCase = this.pinUseCase;
                    TutorialMessageMapper.launchSyncTask(logoutContextA, pinUseCase.store.io, resultHandler0, new SetPinCodeContinuation(pinUseCase, null, null));
                    return;
                }
                composeRouter.push(MainScreenAction.CreatePinCode.INSTANCE);
                return;
            }
            // Row 2: when off, a cipher is requested and its result goes to handleGetCipherResult;
            // when on, CancelBiometricContinuation runs on the biometric store's io dispatcher and
            // handleResult closes the operation.
            if (itemId == 2) {
                if (!isOptionEnabled(2L, false)) {
                    SettingsLockState settingsLockState2 = (SettingsLockState) stateLiveData.getValue();
                    if (settingsLockState2 != null) {
                        stateLiveData.setValue(SettingsLockState.withLoading(settingsLockState2, true));
                    }
                    CoroutineScope logoutContextA2 = ViewModelKt.getViewModelScope(this);
                    resultHandler0 = new CipherInitAction(1, this, SettingsLockViewModel.class, "handleGetCipherResult", "handleGetCipherResult(Ljava/lang/Object;)V", 0);
                    // Unlike the other branches, this call receives the scope and handler directly
                    // instead of going through launchSyncTask.
                    this.cipherUseCase.requestCipher(logoutContextA2, resultHandler0);
                    return;
                }
                SettingsLockState settingsLockState3 = (SettingsLockState) stateLiveData.getValue();
                if (settingsLockState3 != null) {
                    stateLiveData.setValue(SettingsLockState.withLoading(settingsLockState3, true));
                }
                CoroutineScope logoutContextA3 = ViewModelKt.getViewModelScope(this);
                resultHandler0 = new ErrorAction(1, this, SettingsLockViewModel.class, "handleResult", "handleResult(Ljava/lang/Object;)V", 0);
                LockKeyedStore biometricUseCase = this.biometricUseCase;
                TutorialMessageMapper.launchSyncTask(logoutContextA3, biometricUseCase.store.io, resultHandler0, new CancelBiometricContinuation(biometricUseCase, null));
                return;
            }
            // Row 3 only navigates and touches no state.
            if (itemId == 3) {
                composeRouter.push(MainScreenAction.ChangePinCode.INSTANCE);
                return;
            }
            // Row 5 counts as checked when its row is absent and writes the opposite of the
            // current value, so a checked switch sends false.
            if (itemId == 5) {
                boolean zIsOptionEnabled = this.isOptionEnabled(5L, true);
                SettingsLockState settingsLockState4 = (SettingsLockState) stateLiveData.getValue();
                if (settingsLockState4 != null) {
                    stateLiveData.setValue(SettingsLockState.withLoading(settingsLockState4, true));
                }
                CoroutineScope logoutContextA4 = ViewModelKt.getViewModelScope(this);
                resultHandler0 = new ResultHandler(1, this, SettingsLockViewModel.class, "handleResult", "handleResult(Ljava/lang/Object;)V", 0);
                LockBooleanCipherOperation unlockUseCase = this.unlockUseCase;
                // The new value is fixed when the continuation is built, so a second click before
                // the row re-renders sends the same value again.
                TutorialMessageMapper.launchSyncTask(logoutContextA4, unlockUseCase.store.io, resultHandler0, new SetBackgroundContinuation(unlockUseCase, !zIsOptionEnabled, null));
                return;
            }
            // Example: row 7 maps to THIRTY_SECONDS; if currentDelay already holds it nothing
            // happens, otherwise its delayMillis is written. Any id outside the handled ones falls
            // through and does nothing.
            if (itemId == 6 || itemId == 7 || itemId == 8 || itemId == 9) {
                RetryDelay delay = (RetryDelay) kotlin.collections.MapsKt.getValue((Map) this.delayOptions, itemId);
                if (currentDelay != delay) {
                    SettingsLockState settingsLockState5 = (SettingsLockState) stateLiveData.getValue();
                    if (settingsLockState5 != null) {
                        stateLiveData.setValue(SettingsLockState.withLoading(settingsLockState5, true));
                    }
                    CoroutineScope logoutContextA5 = ViewModelKt.getViewModelScope(this);
                    // delayMillis comes from the RetryDelay entry, so the store receives
                    // milliseconds rather than the row id.
                    long delayMillis = delay.delayMillis;
                    resultHandler0 = new CancelAction(1, this, SettingsLockViewModel.class, "handleResult", "handleResult(Ljava/lang/Object;)V", 0);
                    LockLongCipherOperation delayUseCase = this.delayUseCase;
                    TutorialMessageMapper.launchSyncTask(logoutContextA5, delayUseCase.store.io, resultHandler0, new SetDelayContinuation(delayUseCase, delayMillis, null));
                    return;
                }
            }
        } else {
            // Encrypting with the unlocked cipher runs on computeDispatcher rather than io and
            // reports to handleEncryptPinCodeResult.
            if (settingsLockEvent instanceof SettingsLockEvent.BiometricAuthenticationSucceeded) {
                SettingsLockEvent.BiometricAuthenticationSucceeded succeeded = (SettingsLockEvent.BiometricAuthenticationSucceeded) settingsLockEvent;
                SettingsLockState settingsLockState6 = (SettingsLockState) stateLiveData.getValue();
                if (settingsLockState6 != null) {
                    stateLiveData.setValue(SettingsLockState.withLoading(settingsLockState6, true));
                }
                CoroutineScope logoutContextA6 = ViewModelKt.getViewModelScope(this);
                resultHandler0 = new EncryptPinResultHandler(1, this, SettingsLockViewModel.class, "handleEncryptPinCodeResult",
                        "handleEncryptPinCodeResult(Ljava/lang/Object;)V", 0);
                LockCipherOperation encryptUseCase = this.encryptUseCase;
                TutorialMessageMapper.launchSyncTask(logoutContextA6, encryptUseCase.store.computeDispatcher, resultHandler0, new EncryptPinCodeContinuation(encryptUseCase, succeeded.cipher, null));
                return;
            }
            // Singleton events are matched with equals, which accepts any instance of the same
            // class.
            if (settingsLockEvent.equals(SettingsLockEvent.BackButtonClicked.INSTANCE)) {
                composeRouter.pop();
                return;
            }
            if (settingsLockEvent.equals(SettingsLockEvent.BiometricAuthenticationError.INSTANCE)) {
                SettingsLockEffect.ShowBiometricError showBiometricError = SettingsLockEffect.ShowBiometricError.INSTANCE;
                // The fragment shows this as an alert dialog; no loading change is made.
                this.eventLiveData.i(showBiometricError);
                return;
            }
            // BiometricAuthenticationFailed ends here with no action; any other event subtype
            // throws NoWhenBranchMatchedException.
            if (!settingsLockEvent.equals(SettingsLockEvent.BiometricAuthenticationFailed.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Marker interface for assisted creation of this view model; it adds no members of its own.
     */
    public interface Factory extends ViewModelAssistedFactory<SettingsLockViewModel> {
    }
}
