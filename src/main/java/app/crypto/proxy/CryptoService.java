/*
 * A lock and PIN contract in suspend form, implemented by CryptoDelegate over LockStorage. Each
 * suspend method takes a Continuation and returns Object; the two observe methods return flows of
 * PinCheckResult and LockState.
 */
package app.crypto.proxy;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;


import app.model2.LockState;
import app.model2.PinCheckResult;


import javax.crypto.Cipher;

public interface CryptoService {
    /**
     * Each method with a Continuation returns either its value or the coroutine suspension marker,
     * and in the latter case reports later through that continuation.
     */
    Object setEnabled(boolean enabled, kotlin.coroutines.Continuation<? super Object> continuation);

    Object configure(boolean enabled, kotlin.coroutines.Continuation<? super Object> continuation);

    Object sleep(long delay, kotlin.coroutines.Continuation<? super Object> continuation);

    Object storeSecret(String pin, kotlin.coroutines.Continuation<? super Object> continuation);

    /**
     * The result here carries the PIN check outcome; callers read it rather than treating it as
     * Unit.
     */
    Object encrypt(String pin, kotlin.coroutines.Continuation<? super Object> continuation);

    Object decrypt(Cipher cipher, kotlin.coroutines.Continuation<? super Object> continuation);

    Object wrapCipher(Cipher cipher, kotlin.coroutines.Continuation<? super Object> continuation);

    Object clearKeys(kotlin.coroutines.Continuation<? super Object> continuation);

    SharedFlow<PinCheckResult> observeEvents();

    StateFlow<LockState> observeState();

}
