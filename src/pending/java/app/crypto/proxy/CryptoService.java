package app.crypto.proxy;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.lock.CancelBiometricContinuation;
import app.lock.CheckCipherPinCodeContinuation;
import app.lock.CheckPinCodeContinuation;
import app.lock.EncryptPinCodeContinuation;
import app.lock.SetBackgroundContinuation;
import app.lock.SetDelayContinuation;
import app.lock.SetPinCodeContinuation;

import app.model2.LockState;
import app.model2.PinCheckResult;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import javax.crypto.Cipher;

/**
 * Method names here do not describe the LockStorage calls behind them. CryptoDelegate shows which
 * storage method each one reaches.
 */
public interface CryptoService {
    Object setEnabled(boolean enabled, SetBackgroundContinuation continuation);

    Object configure(boolean enabled, SuspendLambda continuation);

    Object sleep(long delay, SetDelayContinuation continuation);

    Object storeSecret(String pin, SetPinCodeContinuation continuation);

    Object encrypt(String pin, CheckPinCodeContinuation continuation);

    Object decrypt(Cipher cipher, CheckCipherPinCodeContinuation continuation);

    Object wrapCipher(Cipher cipher, EncryptPinCodeContinuation continuation);

    Object clearKeys(CancelBiometricContinuation continuation);

    SharedFlow<PinCheckResult> observeEvents();

    StateFlow<LockState> observeState();

}
