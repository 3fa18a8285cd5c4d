/*
 * Declares the lock data operations: checking and storing the PIN code, setting up and using a
 * Cipher, enabling cipher and biometric unlock, loading attempt state and recording attempt times,
 * and exposing lock and attempt state as flows.
 */
package app.lock2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;


import javax.crypto.Cipher;

/**
 * The methods returning Object suspend: each takes the caller's continuation last.
 */
public interface LockStorage {
    /**
     * The value it resumes with is a DecryptionResult.
     */
    Object verifyPin(String pinCode, kotlin.coroutines.Continuation<? super app.model2.DecryptionResult> continuation);

    Object initCipher(Cipher cipher, kotlin.coroutines.Continuation<? super Object> continuation);

    /**
     * storePinCode and updateAttemptTime resume with Unit.
     */
    Object storePinCode(String pinCode, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object loadAttemptState(kotlin.coroutines.Continuation<? super Object> continuation);

    Object updateAttemptTime(long time, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Unlike the calls above, the three observe methods return their flows directly without
     * suspending.
     */
    MutableStateFlow observeLockState();

    Object setBiometricEnabled(boolean enabled, kotlin.coroutines.Continuation<? super Object> continuation);

    Object decryptWithCipher(Cipher cipher, kotlin.coroutines.Continuation<? super Object> continuation);

    Object setCipherEnabled(boolean enabled, kotlin.coroutines.Continuation<? super Object> continuation);

    /**
     * The mutable type lets callers emit into the shared flow as well as collect from it.
     */
    MutableSharedFlow observeAttempts();

    MutableStateFlow observeLockStatus();
}
