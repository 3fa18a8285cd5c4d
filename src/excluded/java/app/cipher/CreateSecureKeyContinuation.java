/*
 * Carries FileCipher.generateKey across its suspensions, with the key bytes kept in a field.
 * Resuming records the value, sets the sign bit of label and calls generateKey again with this
 * object as continuation.
 */
package app.cipher;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.filestorage.cipher.AesGcmFileCipher", f = "AesGcmFileCipher.kt", l = {155, 158, 158}, m = "createSecureKey")
public final class CreateSecureKeyContinuation extends d_2 {
    public int label;
    public Object result;
    public final FileCipher cipher;
    public byte[] key;

    public CreateSecureKeyContinuation(FileCipher cipher, d_2 continuation) {
        super(continuation);
        this.cipher = cipher;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.cipher.generateKey(this);
    }
}
