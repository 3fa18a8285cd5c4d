/*
 * Holds the state of FileCipher.source while it is suspended, keeping a FileCipher reference and a
 * FileInputStream in fields. On resume it stores the value, sets the sign bit of label and calls
 * source again with this object as continuation.
 */
package app.cipher;

import java.io.FileInputStream;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.filestorage.cipher.AesGcmFileCipher", f = "AesGcmFileCipher.kt", l = {69}, m = "source")
public final class SourceContinuation extends d_2 {
    public int label;
    public Object result;
    public final FileCipher cipher;
    public FileCipher cipherRef;
    public FileInputStream inputStream;

    public SourceContinuation(FileCipher cipher, d_2 continuation) {
        super(continuation);
        this.cipher = cipher;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.cipher.source(null, this);
    }
}
