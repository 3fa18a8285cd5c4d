/*
 * Runs the pin-code unlock screen. Key presses edit a pin string held in a saved-state delegate.
 * At four digits pinVerifier checks the pin, and after a successful biometric prompt
 * fallbackVerifier checks the returned cipher; both results arrive in handleCheckPinCodeResult,
 * which clears loading and turns the outcome into an UnlockEvent. Once an unlock result is set,
 * the view model asks for pending data. It then navigates to the target screen, an intent action
 * or login screens for logged-out accounts, and ends with sessionManager.resume. Screen state
 * lives in stateLiveData as LockViewState, and one-off events go to eventLiveData.
 */
package app.unlock;

import kotlin.text.StringsKt;

import app.compose.nav.ComposeRouter;

import kotlinx.coroutines.BuildersKt;
import app.coroutine.ChannelFactory;

import app.navigation.LockPendingData;
import app.navigation.NavigationAction;

import app.dispatch.ops.CallbackQueueControl;

import kotlin.jvm.internal.Reflection;

import app.db.messages.StatementBinder2;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import app.mail.facade.ObservableProperty;

import app.lock.CheckCipherPinCodeContinuation;
import app.lock.CheckPinCodeContinuation;
import app.lock.DecryptionCipherProvider;
import app.lock.LockCipherEncryptor;
import app.lock.LockKeyProviderHolder;
import app.lock.LockStringCipherEncryptor;
import app.lock.ObserveDataContinuation;

import app.async.EmailAddress;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

import app.format2.FormattedText;
import app.format2.PendingLiveData;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;

import app.ui.compat.ValueSetter;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import net.calrarex.mail.presentation.view.NumericKeyBoardView;

import app.model2.DecryptionResult;
import app.model2.LogoutEvent;
import app.model2.LogoutReason;

import app.coroutine3.TutorialMessageMapper;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.intent.IntentActionHandler;


import kotlinx.coroutines.CoroutineScope;

import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PinCodeViewModel extends BaseViewModel {
  /**
   * Index 0 is the pinCode property and index 1 the biometric lock flag; the delegates receive
   * these as their property argument.
   */
  public static final KProperty[] properties = {new MutablePropertyReference1Impl(PinCodeViewModel.class, "pinCode", "getPinCode()Ljava/lang/String;", 0),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(PinCodeViewModel.class, "biometricHandleLock", "getBiometricHandleLock()Z", 0))};

  public final NavigationAction mode;

  public final ComposeRouter router;

  public final CallbackQueueControl sessionManager;

  public final IntentActionHandler dataStore;

  public final LockStringCipherEncryptor pinVerifier;

  public final DecryptionCipherProvider cipherUseCase;

  public final LockCipherEncryptor fallbackVerifier;

  /**
   * Writes must go through setValue so that PinCodeProperty refreshes both the screen state and
   * the saved state.
   */
  public final PinCodeProperty pinCode;

  /**
   * Saved-state boolean under biometric_handle_lock, false by default. It is set after a failed
   * biometric attempt so that a following lockout shows no dialog, and every other biometric
   * outcome clears it.
   */
  public final ValueSetter biometricLock;

  public PinCodeViewModel(SavedStateHandle savedStateHandle, NavigationAction mode, ComposeRouter router, CallbackQueueControl sessionManager, IntentActionHandler dataStore, LockStringCipherEncryptor pinVerifier, LockKeyProviderHolder keyProviderHolder, DecryptionCipherProvider cipherUseCase, LockCipherEncryptor fallbackVerifier) {
    super(savedStateHandle);
    this.mode = mode;
    this.router = router;
    this.sessionManager = sessionManager;
    this.dataStore = dataStore;
    this.pinVerifier = pinVerifier;
    this.cipherUseCase = cipherUseCase;
    this.fallbackVerifier = fallbackVerifier;
    // A pin typed before recreation is restored here; a missing key gives an empty pin.
    String savedPinCode = (String)savedStateHandle.get("pin_code");
    String initialPinCode = savedPinCode == null ? "" : savedPinCode;
    this.pinCode = new PinCodeProperty(initialPinCode, this, savedStateHandle);
    this.biometricLock = ChannelFactory.savedState(savedStateHandle, Boolean.FALSE, "biometric_handle_lock");
    MutableLiveData stateLiveData = this.stateLiveData;
    // The error text is restored from error_text and may be null.
    FormattedText errorText = (FormattedText)savedStateHandle.get("error_text");
    FormattedText.ResourceIdText hintText = new FormattedText.ResourceIdText(2131886429);
    int pinCodeSize = this.getPinCode().length();
    // Backspace shows only for 1 to 3 digits: a restored "123" gives size 3 with backspace, and an
    // empty pin gives size 0 without it.
    boolean isBackspaceShown = this.getPinCode().length() >= 1 && this.getPinCode().length() < 4;
    // The screen starts with loading shown and the biometric button hidden.
    LockViewState initialState = new LockViewState(errorText, hintText, pinCodeSize, false, isBackspaceShown, true);
    stateLiveData.setValue(initialState);
    // ObserveDataContinuation runs in viewModelScope, so it is cancelled when the view model is
    // cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveDataContinuation(keyProviderHolder, new app.db.messages.StatementBinder2(6, this), null));
  }

  /**
   * Receives the results of both the pin check and the cipher check. It hides loading first (mask
   * 31 replaces only isLoadingShown). It then maps Valid to SetUnlockedResult, Invalid to the
   * attempts display, and a bad key or failed decryption to the biometric error dialog.
   */
  public static final void handleCheckPinCodeResult(PinCodeViewModel viewModel, Object result) {
    PendingLiveData<UnlockEvent> eventLiveData = viewModel.eventLiveData;
    MutableLiveData stateLiveData = viewModel.stateLiveData;
    Object state = stateLiveData.getValue();
    if(state != null) {
      LockViewState newState = LockViewState.copy$default(((LockViewState)state), null, 0, false, false, false, 31);
      stateLiveData.setValue(newState);
    }
    try {
      // rethrows the failure held by a failed result
      ResultKt.throwOnFailure(result);
      DecryptionResult decryptionResult = (DecryptionResult)result;
      if(decryptionResult instanceof DecryptionResult.Valid) {
        eventLiveData.setValue(UnlockEvent.SetUnlockedResult.INSTANCE);
        return;
      }
      if(decryptionResult instanceof DecryptionResult.Invalid) {
        showRemainingAttempts(viewModel, ((DecryptionResult.Invalid)decryptionResult).attemptsLeft);
        return;
      }
      // Any other result type throws here and, like a failed result or a wrong cast, ends in the
      // catch with the default error dialog.
      if(!Intrinsics.areEqual(decryptionResult, DecryptionResult.InvalidDecryptionKey.INSTANCE) && !Intrinsics.areEqual(decryptionResult, DecryptionResult.DecryptionFailed.INSTANCE)) {
        throw new NoWhenBranchMatchedException();
      }
      eventLiveData.setValue(UnlockEvent.ShowBiometricErrorDialog.INSTANCE);
      return;
    }
    catch(Throwable throwable) {
      eventLiveData.setValue(UnlockEvent.ShowDefaultErrorDialog.INSTANCE);
      return;
    }
  }

  /**
   * Hides loading, then turns a Cipher into ShowBiometricDialog. A failed result or any non-Cipher
   * value shows the biometric error dialog instead.
   */
  public static final void handleCipherResult(PinCodeViewModel viewModel, Object result) {
    PendingLiveData<UnlockEvent> eventLiveData = viewModel.eventLiveData;
    MutableLiveData stateLiveData = viewModel.stateLiveData;
    Object state = stateLiveData.getValue();
    if(state != null) {
      LockViewState newState = LockViewState.copy$default(((LockViewState)state), null, 0, false, false, false, 31);
      stateLiveData.setValue(newState);
    }
    try {
      ResultKt.throwOnFailure(result);
      Cipher cipher = (Cipher)result;
      eventLiveData.setValue(new UnlockEvent.ShowBiometricDialog(cipher));
      return;
    }
    catch(Throwable throwable) {
      eventLiveData.setValue(UnlockEvent.ShowBiometricErrorDialog.INSTANCE);
      return;
    }
  }

  public static final void showRemainingAttempts(PinCodeViewModel viewModel, int attemptsLeft) {
    // Zero attempts left changes nothing here; when the call comes from handleCheckPinCodeResult,
    // loading is already hidden.
    if(attemptsLeft != 0) {
      // More than 2 attempts use a plain message. Otherwise a template is filled with the count;
      // for example, 2 gives the argument "2".
      FormattedText errorText = attemptsLeft > 2 ? new FormattedText.ResourceIdText(2131886436) : new FormattedText.TemplatedText(2131886437, Collections.singletonList(String.valueOf(attemptsLeft)));
      KProperty pinCodeProperty = PinCodeViewModel.properties[0];
      // The pin is reset before the state copy because PinCodeProperty's change hook sets the
      // error to null; if the reset came later, it would wipe the new message.
      viewModel.pinCode.setValue(pinCodeProperty, "");
      MutableLiveData stateLiveData = viewModel.stateLiveData;
      Object state = stateLiveData.getValue();
      if(state != null) {
        // Mask 42 keeps loading and biometric, sets the error and size 0, and hides backspace.
        LockViewState newState = LockViewState.copy$default(((LockViewState)state), errorText, viewModel.getPinCode().length(), false, false, false, 42);
        stateLiveData.setValue(newState);
      }
      // On the last attempt the error line is shown and a dialog is raised as well.
      if(attemptsLeft == 1) {
        UnlockEvent.ShowLastAttemptErrorDialog lastAttemptEvent = UnlockEvent.ShowLastAttemptErrorDialog.INSTANCE;
        viewModel.eventLiveData.setValue(lastAttemptEvent);
      }
    }
  }

  /**
   * For each logout event, opens a login screen for that account. The first screen shown replaces
   * the current one via display, and later ones are pushed. screenShown is shared with the caller,
   * so a target screen displayed earlier turns every login screen into a push. If nothing was
   * shown, the router goes back. sessionManager.resume runs last once the loop completes.
   */
  public static final void navigateToAccounts(LockPendingData pendingData, BooleanRef screenShown, PinCodeViewModel viewModel) {
    for(Object item: (Iterable)pendingData.logoutEventList) {
      LogoutEvent logoutEvent = (LogoutEvent)item;
      List parts = StringsKt.split(logoutEvent.email, new String[]{"@"}, false, 0);
      if(parts.size() != 2) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      String localPart = StringsKt.trim((CharSequence) parts.get(0)).toString();
      String domain = StringsKt.trim((CharSequence) parts.get(1)).toString();
      new EmailAddress(localPart, domain);
      LogoutReason reason = logoutEvent.reason;
      // Only the trimmed local part and the logout reason go to the login screen.
      MainScreenAction.Login logoutScreen = new MainScreenAction.Login(true, localPart, reason);
      if(screenShown.element) {
        viewModel.router.push(logoutScreen);
      }
      else {
        viewModel.router.display(logoutScreen);
        screenShown.element = true;
      }
    }
    if(!screenShown.element) {
      viewModel.router.goBack();
    }
    viewModel.sessionManager.resume();
  }

  /**
   * Reads the delegate's value directly, without going through its change hook.
   */
  public final String getPinCode() {
    KProperty pinCodeProperty = PinCodeViewModel.properties[0];
    return (String)this.pinCode.value;
  }

  public final void setBiometricHandleLock(boolean locked) {
    KProperty lockProperty = PinCodeViewModel.properties[1];
    Boolean value = locked;
    this.biometricLock.setValue(lockProperty, value);
  }

  @Override
  public final void handleAction(UiEvent uiAction) {
    // Only UnlockAction values are handled; any other UiEvent fails this cast.
    UnlockAction action = (UnlockAction)uiAction;
    action.toString();
    if(action instanceof UnlockAction.KeyClickedAction) {
      NumericKeyBoardView.KeyboardKey key = ((UnlockAction.KeyClickedAction)action).keyType;
      // Ordinals 10 and 11 are handled below. Every other key is taken as a digit and must carry a
      // non-null value.
      switch(key.ordinal()) {
        case 10: {  // biometric key: request a cipher for the biometric prompt
          MutableLiveData stateLiveData = this.stateLiveData;
          Object state = stateLiveData.getValue();
          if(state != null) {
            // Mask 31 turns on only loading while the cipher is requested; handleCipherResult
            // turns it off again.
            LockViewState newState = LockViewState.copy$default(((LockViewState)state), null, 0, false, false, true, 31);
            stateLiveData.setValue(newState);
          }
          CoroutineScope scope = ViewModelKt.getViewModelScope(this);
          DecryptionCipherProvider cipherUseCase = this.cipherUseCase;
          cipherUseCase.invoke(scope, new CipherResultHandler(1, this, PinCodeViewModel.class, "handleCipherResult", "handleCipherResult(Ljava/lang/Object;)V", 0));
          return;
        }
        case 11: {  // backspace key
          // On an empty pin, backspace falls through to the final return and changes nothing.
          if(this.getPinCode().length() > 0) {
            ObservableProperty pinCodeDelegate = this.pinCode;
            KProperty pinCodeProperty = PinCodeViewModel.properties[0];
            String shortened = this.getPinCode().substring(0, this.getPinCode().length() - 1);
            pinCodeDelegate.setValue(pinCodeProperty, shortened);
            return;
          }
          break;
        }
        default: {  // digit key
          ObservableProperty pinCodeDelegate = this.pinCode;
          KProperty pinCodeProperty = PinCodeViewModel.properties[0];
          Number digit = key.value;
          if(digit == null) {
            throw new IllegalArgumentException("Required value was null.");
          }
          // The digit is appended as text, so "12" plus 3 becomes "123"; the setter's hook then
          // updates the size and backspace.
          String extended = this.getPinCode() + digit.intValue();
          pinCodeDelegate.setValue(pinCodeProperty, extended);
          // Below four digits, entry simply continues; from four digits on, the pin is sent for
          // checking.
          if(this.getPinCode().length() < 4) {
            return;
          }
          MutableLiveData stateLiveData = this.stateLiveData;
          Object state = stateLiveData.getValue();
          if(state != null) {
            // Mask 30 also replaces the error, so the old message is cleared while loading shows.
            LockViewState newState = LockViewState.copy$default(((LockViewState)state), null, 0, false, false, true, 30);
            stateLiveData.setValue(newState);
          }
          CoroutineScope scope = ViewModelKt.getViewModelScope(this);
          String enteredPinCode = this.getPinCode();
          CheckPinCodeResultFunction callback = new CheckPinCodeResultFunction(1, this, PinCodeViewModel.class, "handleCheckPinCodeResult", "handleCheckPinCodeResult(Ljava/lang/Object;)V", 0);
          LockStringCipherEncryptor pinVerifier = this.pinVerifier;
          // The check runs on the verifier store's dispatcher, and its result reaches
          // handleCheckPinCodeResult through the bound callback.
          TutorialMessageMapper.launchSyncTask(scope, pinVerifier.store.dispatcher, callback, new CheckPinCodeContinuation(pinVerifier, enteredPinCode, null));
          return;
        }
      }
      return;
    }
    else if(!action.equals(UnlockAction.UnlockResultSet.INSTANCE)) {
      if(action instanceof UnlockAction.LockPendingDataRetrieved) {
        NavigationAction mode = this.mode;
        Objects.toString(mode);
        LockPendingData pendingData = ((UnlockAction.LockPendingDataRetrieved)action).data;
        Objects.toString(pendingData);
        // Shared flag that lets only the first screen use display; later screens are pushed.
        BooleanRef screenShown = new BooleanRef();
        // A target-screen mode displays its screen before any pending data is handled.
        if(mode instanceof NavigationAction.TargetScreenAction) {
          MainScreenAction screen = ((NavigationAction.TargetScreenAction)mode).screen;
          this.router.display(screen);
          screenShown.element = true;
        }
        app.filetype.NavigationAction intentAction = pendingData.intentAction;
        // With an intent action, a coroutine job receives the same flag and pending data;
        // otherwise the login screens are handled at once.
        if(intentAction != null) {
          CoroutineScope scope = ViewModelKt.getViewModelScope(this);
          BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PendingDataHandlerJob(intentAction, screenShown, this, pendingData).invoke(c));
        }
        else {
          PinCodeViewModel.navigateToAccounts(pendingData, screenShown, this);
        }
        return;
      }
      if(action instanceof UnlockAction.BiometricAuthenticationSucceeded) {
        MutableLiveData stateLiveData = this.stateLiveData;
        Object state = stateLiveData.getValue();
        if(state != null) {
          LockViewState newState = LockViewState.copy$default(((LockViewState)state), null, 0, false, false, true, 31);
          stateLiveData.setValue(newState);
        }
        this.setBiometricHandleLock(false);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CheckPinCodeResultHandler callback = new CheckPinCodeResultHandler(1, this, PinCodeViewModel.class, "handleCheckPinCodeResult", "handleCheckPinCodeResult(Ljava/lang/Object;)V", 0);
        LockCipherEncryptor fallbackVerifier = this.fallbackVerifier;
        // fallbackVerifier checks the cipher returned by the prompt. It shares
        // handleCheckPinCodeResult with the pin path, so an Invalid result also shows the attempts
        // left.
        TutorialMessageMapper.launchSyncTask(scope, fallbackVerifier.store.dispatcher, callback, new CheckCipherPinCodeContinuation(fallbackVerifier, ((UnlockAction.BiometricAuthenticationSucceeded)action).cipher, null));
        return;
      }
      if(action.equals(UnlockAction.BiometricAuthenticationError.INSTANCE)) {
        this.setBiometricHandleLock(false);
        this.eventLiveData.setValue(UnlockEvent.ShowDefaultErrorDialog.INSTANCE);
        return;
      }
      if(action.equals(UnlockAction.BiometricAuthenticationLocked.INSTANCE)) {
        KProperty lockProperty = PinCodeViewModel.properties[1];
        // The dialog is skipped when the flag is set, which happens only after a failed attempt;
        // the flag is cleared either way.
        if(!((Boolean)this.biometricLock.value)) {
          this.eventLiveData.setValue(UnlockEvent.ShowBiometricLockedDialog.INSTANCE);
        }
        this.setBiometricHandleLock(false);
        return;
      }
      if(action.equals(UnlockAction.BiometricAuthenticationLockedPermanently.INSTANCE)) {
        KProperty lockProperty = PinCodeViewModel.properties[1];
        if(!((Boolean)this.biometricLock.value)) {
          this.eventLiveData.setValue(UnlockEvent.ShowBiometricLockedPermanentlyDialog.INSTANCE);
        }
        this.setBiometricHandleLock(false);
        return;
      }
      // Any unknown action throws, and unlike in the result handlers, nothing catches it here.
      if(!action.equals(UnlockAction.BiometricAuthenticationFailed.INSTANCE)) {
        throw new NoWhenBranchMatchedException();
      }
      // Remembers the failure so that a lockout reported next shows no dialog.
      this.setBiometricHandleLock(true);
      return;
    }
    NavigationAction mode = this.mode;
    Objects.toString(mode);
    // In DoNothing mode a set unlock result needs no follow-up. Other modes show loading and ask for
    // the pending data.
    if(!Intrinsics.areEqual(mode, NavigationAction.DoNothingAction.instance)) {
      MutableLiveData stateLiveData = this.stateLiveData;
      Object state = stateLiveData.getValue();
      if(state != null) {
        LockViewState newState = LockViewState.copy$default(((LockViewState)state), null, 0, false, false, true, 31);
        stateLiveData.setValue(newState);
      }
      this.eventLiveData.setValue(UnlockEvent.RequestLockPendingData.INSTANCE);
    }
  }

  /**
   * Implemented by PinCodeFactoryImpl, which supplies all other constructor arguments from its
   * dependencies.
   */
  public interface Factory extends ViewModelFactory<PinCodeViewModel> {
    PinCodeViewModel create(SavedStateHandle savedStateHandle, NavigationAction mode);
  }
}
