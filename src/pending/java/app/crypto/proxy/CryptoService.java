package app.crypto.proxy;

import G5.g0_2;
import G5.r0_2;

import app.lock.CancelBiometricContinuation;
import app.lock.CheckCipherPinCodeContinuation;
import app.lock.CheckPinCodeContinuation;
import app.lock.EncryptPinCodeContinuation;
import app.lock.SetBackgroundContinuation;
import app.lock.SetDelayContinuation;
import app.lock.SetPinCodeContinuation;

import app.model2.LockState;
import app.model2.PinCheckResult;

import i5.j_2;

import javax.crypto.Cipher;

/**
 * Method names here do not describe the LockStorage calls behind them. CryptoDelegate shows which
 * storage method each one reaches.
 */
public interface CryptoService {
    Object setEnabled(boolean enabled, SetBackgroundContinuation continuation);

    Object configure(boolean enabled, j_2 continuation);

    Object sleep(long delay, SetDelayContinuation continuation);

    Object storeSecret(String pin, SetPinCodeContinuation continuation);

    Object encrypt(String pin, CheckPinCodeContinuation continuation);

    Object decrypt(Cipher cipher, CheckCipherPinCodeContinuation continuation);

    Object wrapCipher(Cipher cipher, EncryptPinCodeContinuation continuation);

    Object clearKeys(CancelBiometricContinuation continuation);

    g0_2<PinCheckResult> observeEvents();

    r0_2<LockState> observeState();

}
