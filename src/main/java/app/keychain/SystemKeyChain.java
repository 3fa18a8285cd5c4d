package app.keychain;

import javax.crypto.Cipher;
import kotlin.coroutines.Continuation;
/**
 * Suspend calls seen from Java: each takes the caller's continuation last and returns its result
 * or the suspension marker.
 */
public interface SystemKeyChain {
    Object createUserEncryptionCipher(String alias, Continuation<? super Cipher> continuation);

    Object createUserDecryptionCipher(String alias, byte[] data, Continuation<? super Cipher> continuation);

    Object decrypt(String alias, byte[] data, Continuation<? super byte[]> continuation);

    Object encrypt(byte[] data, Continuation<? super byte[]> continuation);
}
