package app.lock2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.lock.CancelBiometricContinuation;
import app.lock.CheckCipherPinCodeContinuation;
import app.lock.CheckPinCodeContinuation;
import app.lock.EncryptPinCodeContinuation;
import app.lock.SetBackgroundContinuation;
import app.lock.SetDelayContinuation;
import app.lock.SetPinCodeContinuation;

import javax.crypto.Cipher;

/**
 * Each suspending method accepts only one fixed continuation type, so it can only be called from
 * the matching frame. Frame names do not line up with method names; for example, storePinCode
 * takes a CheckPinCodeContinuation.
 */
public interface LockStorage {
    Object verifyPin(String pinCode, SetPinCodeContinuation continuation);

    Object initCipher(Cipher cipher, CheckCipherPinCodeContinuation continuation);

    Object storePinCode(String pinCode, CheckPinCodeContinuation continuation);

    Object loadAttemptState(CancelBiometricContinuation continuation);

    Object updateAttemptTime(long time, SetDelayContinuation continuation);

    MutableStateFlow observeLockState();

    Object setBiometricEnabled(boolean enabled, kotlin.coroutines.jvm.internal.SuspendLambda continuation);

    Object decryptWithCipher(Cipher cipher, EncryptPinCodeContinuation continuation);

    Object setCipherEnabled(boolean enabled, SetBackgroundContinuation continuation);

    MutableSharedFlow observeAttempts();

    MutableStateFlow observeLockStatus();
}
