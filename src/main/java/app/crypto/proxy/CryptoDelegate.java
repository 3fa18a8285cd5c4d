/*
 * Adapts a LockStorage to CryptoService by forwarding each call to one LockStorage method.
 * setEnabled, sleep, storeSecret, wrapCipher and clearKeys pass the suspension marker through but
 * otherwise return kotlin.Unit.INSTANCE. configure, encrypt and decrypt return the LockStorage
 * result unchanged, and the two observe methods return its flows as they are.
 */
package app.crypto.proxy;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;


import app.lock2.LockStorage;

import app.model2.LockState;
import app.model2.PinCheckResult;


import javax.crypto.Cipher;

public final class CryptoDelegate implements CryptoService {
    /**
     * Every call goes to this one LockStorage, which is set once in the constructor.
     */
    public final LockStorage delegate;

    public CryptoDelegate(LockStorage delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object setEnabled(boolean enabled, kotlin.coroutines.Continuation<? super Object> continuation) {
        Object result = this.delegate.setCipherEnabled(enabled, continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any completed
        // result is replaced by kotlin.Unit.INSTANCE.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object configure(boolean enabled, kotlin.coroutines.Continuation<? super Object> continuation) {
        // Unlike setEnabled, the result of setBiometricEnabled is returned unchanged, including
        // the suspension marker.
        return this.delegate.setBiometricEnabled(enabled, continuation);
    }

    @Override
    public final Object sleep(long delay, kotlin.coroutines.Continuation<? super Object> continuation) {
        // The delay is handed to updateAttemptTime as is; whatever that call completes with is
        // replaced by Unit.
        Object result = this.delegate.updateAttemptTime(delay, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object storeSecret(String pin, kotlin.coroutines.Continuation<? super Object> continuation) {
        // storeSecret (the new PIN of the create flow) reaches storePinCode, and only completion
        // is reported.
        Object result = this.delegate.storePinCode(pin, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object encrypt(String pin, kotlin.coroutines.Continuation<? super Object> continuation) {
        // encrypt (the PIN checks) reaches verifyPin, whose DecryptionResult the callers read.
        return this.delegate.verifyPin(pin, continuation);
    }

    @Override
    public final Object decrypt(Cipher cipher, kotlin.coroutines.Continuation<? super Object> continuation) {
        // Returns the result of initCipher unchanged; the cipher is passed through and not touched
        // here.
        return this.delegate.initCipher(cipher, continuation);
    }

    @Override
    public final Object wrapCipher(Cipher cipher, kotlin.coroutines.Continuation<? super Object> continuation) {
        // Calls decryptWithCipher but drops its completed result, so callers of wrapCipher only
        // learn that it finished.
        Object result = this.delegate.decryptWithCipher(cipher, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object clearKeys(kotlin.coroutines.Continuation<? super Object> continuation) {
        // Maps to loadAttemptState; only completion is reported, not the state it loads.
        Object result = this.delegate.loadAttemptState(continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public final SharedFlow<PinCheckResult> observeEvents() {
        // Returns the same SharedFlow object that observeAttempts gives.
        return this.delegate.observeAttempts();
    }

    @Override
    public final StateFlow<LockState> observeState() {
        // Returns the same StateFlow object that observeLockState gives.
        return this.delegate.observeLockState();
    }
}
