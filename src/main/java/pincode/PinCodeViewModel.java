/*
 * Drives pin code creation and, in change mode, replacement. Keypad events build a four-digit code
 * held in pinCodeState and mirrored into SavedStateHandle, and each completed code moves the flow
 * to its next phase. In change mode the old code is checked first. After that every new code is
 * entered twice: the first entry is kept in firstAttemptPinCode, and a matching second entry is
 * stored through the set interactor. Interactor work runs in viewModelScope, and results return
 * through function-reference actions bound to this model. Those actions update stateLiveData and
 * emit PinCodeEffects for the fragment.
 */
package pincode;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.BuildersKt;
import app.compose.nav.ComposeRouter;
import app.dialog.event.EventDispatchFunction;
import app.dialog.event.UpdateHandler;
import app.format2.FormattedText;
import app.coroutine3.TutorialMessageMapper;
import app.mail.facade.ObservableProperty;
import app.lock.CheckPinCodeContinuation;
import app.lock.EncryptPinCodeContinuation;
import app.lock.EncryptionCipherProvider;
import app.lock.LockCipherOperation;
import app.lock.LockKeyProviderHolder;
import app.lock.LockKeyedStore;
import app.lock.LockStringCipherEncryptor;
import app.lock.LockStringCipherOperation;
import app.lock.ObserveDataContinuation;
import app.lock.CancelBiometricContinuation;
import app.lock.SetPinCodeContinuation;
import ui.base.BaseViewModel;
import ui.base.ViewModelFactory;
import ui.base.UiEvent;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.NumericKeyBoardView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PinCodeViewModel extends BaseViewModel {

    /**
     * True when an existing code is being changed. It enables the old-code phase and chooses the
     * hint and the success message.
     */
    public final boolean isChangeMode;
    public final ComposeRouter router;
    public final LockStringCipherOperation setPinCodeInteractor;
    public final LockStringCipherEncryptor checkPinCodeInteractor;
    public final EncryptionCipherProvider getCipherInteractor;
    public final LockCipherOperation encryptPinCodeInteractor;
    public final LockKeyedStore resetPinCodeInteractor;

    /**
     * Read by requestCipher: together with change mode, it decides between finishing at once and
     * fetching a cipher first.
     */
    public boolean cipherReady;
    /**
     * Set once the old code is verified in change mode; the next entries then make the new code.
     */
    public boolean oldPinCodeChecked;
    /**
     * Field initializers run after super(savedStateHandle), so a restored "pin_code" entry seeds
     * the code; without one the code starts empty.
     */
    public final ObservableProperty pinCodeState = new ObservableProperty(4, savedStateHandle.<String>get("pin_code") != null ?
            savedStateHandle.<String>get("pin_code") : "") {
        @Override
        public final void afterChange(Object oldValue, Object newValue) {
            // Equal values are skipped, so setting the same code rewrites neither the state nor
            // the saved entry.
            if (!Intrinsics.areEqual(oldValue, newValue)) {
                String newPinCode = (String) newValue;
                String oldPinCode = (String) oldValue;
                PinCodeViewState state = (PinCodeViewState) stateLiveData.getValue();
                if (state != null) {
                    // pinSize follows the code length, and the backspace button shows for 1 to 3
                    // digits. For example, "12" gives size 2 with backspace, and "1234" gives size
                    // 4 without it.
                    stateLiveData.setValue(PinCodeViewState.copy(state, null, null,
                            newPinCode.length(), 1 <= newPinCode.length() && newPinCode.length() < 4, false, 42));
                }
                // Saving every change lets a recreated model restore the digits typed so far.
                savedStateHandle.set("pin_code", newPinCode);
            }
        }
    };
    /**
     * The first of the two new-code entries. While it is non-empty, the next four digits must
     * repeat it. It is saved under "first_attempt_pin_code" whenever it changes.
     */
    public String firstAttemptPinCode;
    /**
     * Property metadata passed to pinCodeState.setValue for the pinCode delegate.
     */
    public static final KProperty<Object>[] pinCodeProperties = new KProperty[] {
            new PropertyReference1Impl(PinCodeViewModel.class, "pinCode", "getPinCode()Ljava/lang/String;", 0)
    };

    public PinCodeViewModel(SavedStateHandle savedStateHandle, boolean isChangeMode, ComposeRouter router,
                            LockStringCipherOperation setPinCodeInteractor, LockStringCipherEncryptor checkPinCodeInteractor,
                            EncryptionCipherProvider getCipherInteractor, LockCipherOperation encryptPinCodeInteractor,
                            LockKeyedStore resetPinCodeInteractor, LockKeyProviderHolder listenPinCodeStateChangeInteractor) {
        super(savedStateHandle);

        this.isChangeMode = isChangeMode;
        this.router = router;
        this.setPinCodeInteractor = setPinCodeInteractor;
        this.checkPinCodeInteractor = checkPinCodeInteractor;
        this.getCipherInteractor = getCipherInteractor;
        this.encryptPinCodeInteractor = encryptPinCodeInteractor;
        this.resetPinCodeInteractor = resetPinCodeInteractor;

        // Restores a pending first entry, so a recreated screen still asks for the repeat.
        this.firstAttemptPinCode = (String) savedStateHandle.get("first_attempt_pin_code");
        // The initial state takes the saved error text, a hint from getErrorText, and size and
        // backspace from the restored code; it is not loading.
        stateLiveData.setValue(new PinCodeViewState((FormattedText) savedStateHandle.get("error_text"),
                getErrorText(), getPinCode().length(), 1 <= getPinCode().length() && getPinCode().length() < 4, false));

        // Runs the listen interactor's continuation in viewModelScope with a handler bound to this
        // model. The coroutine ends when that scope is cancelled as the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveDataContinuation(listenPinCodeStateChangeInteractor, new UpdateHandler(5, this), null));
    }

    /**
     * Finishes at once unless in change mode with cipherReady. Otherwise it shows loading and
     * calls the cipher interactor, whose result reaches handleGetCipherResult through
     * GetCipherAction.
     */
    public static final void requestCipher(PinCodeViewModel pinCodeViewModel) {
        if (!pinCodeViewModel.isChangeMode || !pinCodeViewModel.cipherReady) {
            pinCodeViewModel.completePinCodeFlow();
        } else {
            PinCodeViewState state = (PinCodeViewState) pinCodeViewModel.stateLiveData.getValue();
            if (state != null) {
                pinCodeViewModel.stateLiveData.setValue(PinCodeViewState.copy(state, null, null, 0, false, true, 31));
            }

            pinCodeViewModel.getCipherInteractor.invoke(ViewModelKt.getViewModelScope(pinCodeViewModel), new GetCipherAction(1,
                    pinCodeViewModel, PinCodeViewModel.class, "handleGetCipherResult", "handleGetCipherResult(Ljava/lang/Object;)V", 0));
        }
    }

    /**
     * A static helper for the bound actions. Emptying the code also updates the saved entry
     * through afterChange.
     */
    public static final void clearPinCode(PinCodeViewModel pinCodeViewModel) {
        pinCodeViewModel.setPinCode("");
        PinCodeViewState state = (PinCodeViewState) pinCodeViewModel.stateLiveData.getValue();
        if (state != null) {
            pinCodeViewModel.stateLiveData.setValue(PinCodeViewState.copy(state, null, null,
                    pinCodeViewModel.getPinCode().length(), false, false, 43));
        }
    }

    /**
     * Picks the hint for the current phase, checked in this order: the repeat prompt while a first
     * entry is held, "enter old" in change mode before the old code is verified, otherwise the
     * plain subtitle. For example, change mode with the old code verified and no first entry gives
     * pin_code_subtitle.
     */
    public final FormattedText.ResourceIdText getErrorText() {
        if (this.firstAttemptPinCode != null && this.firstAttemptPinCode.length() > 0) {
            return new FormattedText.ResourceIdText(R.string.pin_code_subtitle_repeat);
        }
        return this.isChangeMode && !this.oldPinCodeChecked ?
                new FormattedText.ResourceIdText(R.string.pin_code_subtitle_enter_old) :
                new FormattedText.ResourceIdText(R.string.pin_code_subtitle);
    }

    /**
     * Returns the current value held by the pinCodeState delegate.
     */
    public final String getPinCode() {
        KProperty<Object> property = pinCodeProperties[0];
        return (String) this.pinCodeState.value;
    }

    /**
     * Picks the message by mode, emits it, then leaves the screen through the router.
     */
    public final void completePinCodeFlow() {
        if (this.isChangeMode) {
            eventLiveData.emit(PinCodeEffect.ShowPinCodeChangedMessage.INSTANCE);
        } else {
            eventLiveData.emit(PinCodeEffect.ShowPinCodeCreatedMessage.INSTANCE);
        }
        this.router.goBack();
    }

    /**
     * Clears the code first, so the copied state gets size 0. Callers update the phase fields
     * before calling, so getErrorText yields the new hint.
     */
    public final void showError(FormattedText.ResourceIdText errorText) {
        setPinCode("");
        PinCodeViewState state = (PinCodeViewState) stateLiveData.getValue();
        if (state != null)
            stateLiveData.setValue(PinCodeViewState.copy(state, errorText, getErrorText(), getPinCode().length(), false, false, 40));
    }

    public final void onPinCodeStored() {
        // Clears the entered code and the error text and refreshes the hint.
        setPinCode("");
        PinCodeViewState state = (PinCodeViewState) stateLiveData.getValue();
        if (state != null)
            stateLiveData.setValue(PinCodeViewState.copy(state, null, getErrorText(), getPinCode().length(), false, false, 40));
    }

    /**
     * Goes through the delegate, so afterChange refreshes the pin size and the saved entry.
     */
    public final void setPinCode(String newPinCode) {
        this.pinCodeState.setValue(pinCodeProperties[0], newPinCode);
    }

    @Override
    public final void handleAction(UiEvent action) {
        PinCodeViewState state;
        // Only PinCodeViewEvent is expected; any other UiEvent fails this cast.
        PinCodeViewEvent pinCodeViewEvent = (PinCodeViewEvent) action;
        if (pinCodeViewEvent instanceof PinCodeViewEvent.KeyClicked) {
            NumericKeyBoardView.KeyboardKey keyType = ((PinCodeViewEvent.KeyClicked) pinCodeViewEvent).keyType;
            int ordinal = keyType.ordinal();
            // Ordinal 11 removes the last digit; other supported keys append their value.
            if (ordinal == 10) {
                // A key with ordinal 10 is not supported on this screen and throws.
                throw new UnsupportedOperationException();
            } else if (ordinal != 11) {
                Number value = keyType.value;
                // A digit key must carry a value; without one this throws
                // IllegalArgumentException.
                if (value == null)
                    throw new IllegalArgumentException("Required value was null.");

                int pinNumber = value.intValue();
                // Appends the digit as decimal text; for example, "12" plus key 3 gives "123".
                setPinCode(getPinCode() + pinNumber);

                // Four digits complete an entry, and the checks below, taken in order, choose what
                // that entry means.
                if (getPinCode().length() >= 4) {
                    if (this.firstAttemptPinCode != null && this.firstAttemptPinCode.length() != 0) {
                        // On a matching repeat, this shows loading and stores the code through the
                        // set interactor on its io dispatcher. handleSetPinCodeResult receives the
                        // outcome through SetPinCodeAction.
                        if (Intrinsics.areEqual(this.firstAttemptPinCode, getPinCode())) {
                            state = (PinCodeViewState) stateLiveData.getValue();
                            if (state != null) {
                                stateLiveData.setValue(PinCodeViewState.copy(state, null, null, 0,
                                        false, true, 31));
                            }
                            TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(this), setPinCodeInteractor.store.io,
                                    new SetPinCodeAction(1, this, PinCodeViewModel.class, "handleSetPinCodeResult", "handleSetPinCodeResult(Ljava/lang/Object;)V", 0),
                                    new SetPinCodeContinuation(setPinCodeInteractor, getPinCode(), null));
                        } else {
                            // On a mismatch, the first entry is dropped from memory and from saved
                            // state before showError, so the hint falls back to asking for a fresh
                            // first entry.
                            this.firstAttemptPinCode = null;
                            savedStateHandle.set("first_attempt_pin_code", null);
                            showError(new FormattedText.ResourceIdText(R.string.pin_code_subtitle_error_repeat));
                        }
                    } else if (this.isChangeMode && !this.oldPinCodeChecked) {
                        // In change mode before verification, the code is checked on the compute
                        // dispatcher and CheckPinCodeAction applies the result.
                        state = (PinCodeViewState) stateLiveData.getValue();
                        if (state != null) {
                            stateLiveData.setValue(PinCodeViewState.copy(state, null, null, 0,
                                    false, true, 31));
                        }
                        TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(this), checkPinCodeInteractor.store.computeDispatcher,
                                new CheckPinCodeAction(1, this, PinCodeViewModel.class, "handleCheckPinCodeResult", "handleCheckPinCodeResult(Ljava/lang/Object;)V", 0),
                                new CheckPinCodeContinuation(checkPinCodeInteractor, getPinCode(), null));
                    } else {
                        // For the first entry of a new code, the code is kept and saved.
                        // onPinCodeStored then clears the digits and, since firstAttemptPinCode is
                        // now set, shows the repeat hint.
                        String pinCode = getPinCode();
                        this.firstAttemptPinCode = pinCode;
                        savedStateHandle.set("first_attempt_pin_code", pinCode);
                        onPinCodeStored();
                    }
                }
            } else if (getPinCode().length() > 0) {
                String pinCode = getPinCode();
                pinCode = pinCode.substring(0, pinCode.length() - 1);
                setPinCode(pinCode);
            }
        } else if (pinCodeViewEvent instanceof PinCodeViewEvent.BackButtonClicked) {
            this.router.goBack();
        } else if (pinCodeViewEvent instanceof PinCodeViewEvent.BiometricAuthenticationSucceeded) {
            // Shows loading and runs the encrypt interactor with the cipher from the prompt.
            // EncryptPinCodeAction then finishes the flow or shows the biometric error.
            PinCodeViewEvent.BiometricAuthenticationSucceeded authenticationSucceeded = (PinCodeViewEvent.BiometricAuthenticationSucceeded) pinCodeViewEvent;
            state = (PinCodeViewState) stateLiveData.getValue();
            if (state != null)
                stateLiveData.setValue(PinCodeViewState.copy(state, null, null, 0, false, true, 31));

            TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(this), this.encryptPinCodeInteractor.store.computeDispatcher,
                    new EncryptPinCodeAction(1, this, PinCodeViewModel.class, "handleEncryptPinCodeResult", "handleEncryptPinCodeResult(Ljava/lang/Object;)V", 0),
                    new EncryptPinCodeContinuation(this.encryptPinCodeInteractor, authenticationSucceeded.cipher, null));
        } else if (pinCodeViewEvent instanceof PinCodeViewEvent.BiometricAuthenticationError) {
            // Only the dialog is shown; the entered code and the state stay as they are.
            eventLiveData.emit(PinCodeEffect.ShowBiometricError.INSTANCE);
        } else if (pinCodeViewEvent instanceof PinCodeViewEvent.BiometricAuthenticationCanceled) {
            // Shows loading and runs the reset interactor; its result goes to the handler bound to
            // this model.
            state = (PinCodeViewState) stateLiveData.getValue();
            if (state != null)
                stateLiveData.setValue(PinCodeViewState.copy(state, null, null, 0, false, true, 31));

            TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(this), this.resetPinCodeInteractor.store.io,
                    new EventDispatchFunction(6, this), new CancelBiometricContinuation(this.resetPinCodeInteractor, null));
        } else if (!(pinCodeViewEvent instanceof PinCodeViewEvent.BiometricAuthenticationFailed)) {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Creates the model from a SavedStateHandle and the mode flag. The router and interactors in
     * the constructor are not part of this signature.
     */
    public interface Factory extends ViewModelFactory<PinCodeViewModel> {
        PinCodeViewModel create(SavedStateHandle savedStateHandle, boolean isChangeMode);
    }
}
