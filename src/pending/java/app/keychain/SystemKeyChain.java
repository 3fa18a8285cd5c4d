package app.keychain;

import app.keyvaluestorage.SaveInternalDataCoroutine;

/**
 * Argument order differs: the decryption methods take the continuation first.
 */
public interface SystemKeyChain {
    Object createUserEncryptionCipher(String alias, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object createUserDecryptionCipher(kotlin.coroutines.jvm.internal.ContinuationImpl continuation, String alias, byte[] data);

    Object decrypt(kotlin.coroutines.jvm.internal.ContinuationImpl continuation, String alias, byte[] data);

    Object encrypt(byte[] data, SaveInternalDataCoroutine continuation);
}
