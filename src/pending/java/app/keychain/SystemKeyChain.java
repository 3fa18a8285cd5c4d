package app.keychain;

/**
 * Suspending: each method takes the caller's continuation last.
 */
public interface SystemKeyChain {
    Object createUserEncryptionCipher(String alias, kotlin.coroutines.Continuation<? super javax.crypto.Cipher> continuation);

    Object createUserDecryptionCipher(String alias, byte[] data, kotlin.coroutines.Continuation<? super javax.crypto.Cipher> continuation);

    Object decrypt(String alias, byte[] data, kotlin.coroutines.Continuation<? super byte[]> continuation);

    Object encrypt(byte[] data, kotlin.coroutines.Continuation<? super byte[]> continuation);
}
