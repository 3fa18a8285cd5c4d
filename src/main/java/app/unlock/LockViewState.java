/*
 * Immutable snapshot of the unlock screen that PinCodeViewModel and PinCodeProperty publish
 * through stateLiveData. Every change builds a new instance with copy$default, which takes
 * replacement values plus a bit mask saying which fields to keep. equals and hashCode cover all
 * six fields, so two snapshots with the same content compare equal and can be told apart from a
 * real change.
 */
package app.unlock;

import ui.base.ViewState;

import app.format2.FormattedText;

import h.StringJoiner;

import kotlin.jvm.internal.Intrinsics;

public final class LockViewState implements ViewState {
  /**
   * May be null: the view model seeds it from saved state and clears it by passing null. equals
   * and hashCode both allow a null value here.
   */
  public final FormattedText errorText;

  /**
   * Must not be null, because equals and hashCode dereference it; copy$default never replaces it.
   */
  public final FormattedText.ResourceIdText hintText;

  /**
   * Number of digits entered so far, copied from the pin string's length.
   */
  public final int pinCodeSize;

  public final boolean isBiometricButtonShown;

  public final boolean isBackspaceButtonShown;

  public final boolean isLoadingShown;

  public LockViewState(FormattedText errorText, FormattedText.ResourceIdText hintText, int pinCodeSize, boolean isBiometricButtonShown, boolean isBackspaceButtonShown, boolean isLoadingShown) {
    this.errorText = errorText;
    this.hintText = hintText;
    this.pinCodeSize = pinCodeSize;
    this.isBiometricButtonShown = isBiometricButtonShown;
    this.isBackspaceButtonShown = isBackspaceButtonShown;
    this.isLoadingShown = isLoadingShown;
  }

  // Each set bit of mask keeps that field from state; the hint text is always kept.
  public static LockViewState copy$default(LockViewState state, FormattedText errorText, int pinCodeSize, boolean isBiometricButtonShown, boolean isBackspaceButtonShown, boolean isLoadingShown, int mask) {
    // Mask bits are 1 error, 4 size, 8 biometric, 16 backspace and 32 loading; the value 2 has no
    // effect. Mask 31 replaces only isLoadingShown, while 42 (32+8+2) keeps loading and biometric
    // and takes the passed error, size and backspace values.
    FormattedText newErrorText = (mask & 1) != 0 ? state.errorText : errorText;
    FormattedText.ResourceIdText hintText = state.hintText;
    if((mask & 4) != 0) {
      pinCodeSize = state.pinCodeSize;
    }
    if((mask & 8) != 0) {
      isBiometricButtonShown = state.isBiometricButtonShown;
    }
    if((mask & 16) != 0) {
      isBackspaceButtonShown = state.isBackspaceButtonShown;
    }
    if((mask & 0x20) != 0) {
      isLoadingShown = state.isLoadingShown;
    }
    return new LockViewState(newErrorText, hintText, pinCodeSize, isBiometricButtonShown, isBackspaceButtonShown, isLoadingShown);
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof LockViewState)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.errorText, ((LockViewState)other).errorText)) {
      return false;
    }
    if(!this.hintText.equals(((LockViewState)other).hintText)) {
      return false;
    }
    return this.pinCodeSize == ((LockViewState)other).pinCodeSize ? this.isBiometricButtonShown == ((LockViewState)other).isBiometricButtonShown && this.isBackspaceButtonShown == ((LockViewState)other).isBackspaceButtonShown && this.isLoadingShown == ((LockViewState)other).isLoadingShown : false;
  }

  @Override
  public final int hashCode() {
    FormattedText errorText = this.errorText;
    // A null error counts as 0, the hint adds only its resId, and each boolean adds 1231 or 1237,
    // as Boolean.hashCode does.
    int result = (errorText == null ? 0 : errorText.hashCode()) * 31;
    return ((((this.hintText.resId + result) * 31 + this.pinCodeSize) * 31 + (this.isBiometricButtonShown ? 1231 : 1237)) * 31 + (this.isBackspaceButtonShown ? 1231 : 1237)) * 31 + (this.isLoadingShown ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("LockViewState(errorText=");
    stringBuilder.append(this.errorText);
    stringBuilder.append(", hintText=");
    stringBuilder.append(this.hintText);
    stringBuilder.append(", pinCodeSize=");
    stringBuilder.append(this.pinCodeSize);
    stringBuilder.append(", isBiometricButtonShown=");
    stringBuilder.append(this.isBiometricButtonShown);
    stringBuilder.append(", isBackspaceButtonShown=");
    stringBuilder.append(this.isBackspaceButtonShown);
    stringBuilder.append(", isLoadingShown=");
    return StringJoiner.appendWithSuffix(")", stringBuilder, this.isLoadingShown);
  }
}
