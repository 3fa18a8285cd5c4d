/*
 * Holds the state of FileCipher.sink while it waits. A byte buffer, a second FileCipher reference
 * and a FileOutputStream are kept in fields across the suspension. Resuming stores the value, sets
 * the sign bit of label and calls sink again with this object.
 */
package app.cipher;

import java.io.FileOutputStream;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.filestorage.cipher.AesGcmFileCipher", f = "AesGcmFileCipher.kt", l = {61}, m = "sink")
public final class SinkContinuation extends d_2 {
    public int label;
    public Object result;
    public final FileCipher cipher;
    public byte[] buffer;
    public FileCipher cipherRef;
    public FileOutputStream outputStream;

    public SinkContinuation(FileCipher cipher, d_2 continuation) {
        super(continuation);
        this.cipher = cipher;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.cipher.sink(null, this);
    }
}
