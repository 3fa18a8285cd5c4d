package app.keychain;

import app.keyvaluestorage.SaveInternalDataCoroutine;

/**
 * Argument order differs: the decryption methods take the continuation first.
 */
public interface SystemKeyChain {
    Object createUserEncryptionCipher(String alias, i5.d_2 continuation);

    Object createUserDecryptionCipher(i5.d_2 continuation, String alias, byte[] data);

    Object decrypt(i5.d_2 continuation, String alias, byte[] data);

    Object encrypt(byte[] data, SaveInternalDataCoroutine continuation);
}
