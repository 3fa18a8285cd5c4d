/*
 * Keeps FileCipher.getKey suspended, holding an a_2 keyStore reference in a field between
 * suspensions. On resume it saves the value, sets the sign bit of label and re-enters getKey with
 * this object.
 */
package app.cipher;

import M5.a_2;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.filestorage.cipher.AesGcmFileCipher", f = "AesGcmFileCipher.kt", l = {226, 150, 150}, m = "getSecureKey")
public final class GetSecureKeyContinuation extends d_2 {
    public int label;
    public Object result;
    public final FileCipher cipher;
    public a_2 keyStore;

    public GetSecureKeyContinuation(FileCipher cipher, d_2 continuation) {
        super(continuation);
        this.cipher = cipher;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.cipher.getKey(this);
    }
}
