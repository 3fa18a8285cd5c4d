/*
 * Observable delegate for the entered pin string. After each real change it rebuilds the screen
 * state from the new length and stores the string under pin_code in SavedStateHandle, where the
 * view model constructor reads it back.
 */
package app.unlock;

import app.mail.facade.ObservableProperty;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

public final class PinCodeProperty extends ObservableProperty {
  public final PinCodeViewModel viewModel;

  public final SavedStateHandle savedStateHandle;

  public PinCodeProperty(String initialValue, PinCodeViewModel viewModel, SavedStateHandle savedStateHandle) {
    super(4, initialValue);
    this.viewModel = viewModel;
    this.savedStateHandle = savedStateHandle;
  }

  @Override
  public final void afterChange(Object oldValue, Object newValue) {
    // Equal values skip both updates, so clearing an already empty pin leaves any error text in
    // place.
    if(!Intrinsics.areEqual(oldValue, newValue)) {
      String pinCode = (String)newValue;
      PinCodeViewModel viewModel = this.viewModel;
      MutableLiveData stateLiveData = viewModel.stateLiveData;
      Object state = stateLiveData.getValue();
      if(state != null) {
        int length = pinCode.length();
        // Mask 42 clears the error, sets the size and shows backspace only for 1 to 3 digits: "12"
        // gives size 2 with backspace, and "1234" gives size 4 without it.
        LockViewState newState = LockViewState.copy$default(((LockViewState)state), null, length, false, pinCode.length() >= 1 && pinCode.length() < 4, false, 42);
        stateLiveData.setValue(newState);
      }
      SavedStateHandle savedStateHandle = this.savedStateHandle;
      savedStateHandle.set("pin_code", pinCode);
    }
  }
}
