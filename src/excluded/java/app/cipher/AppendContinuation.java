/*
 * Holds the suspended state of FileCipher.append, keeping a byte array and the input and output
 * files across the suspension. On resume it stores the value, sets the sign bit of label and calls
 * append again with this object.
 */
package app.cipher;

import java.io.File;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.core.filestorage.cipher.AesGcmFileCipher", f = "AesGcmFileCipher.kt", l = {75}, m = "append")
public final class AppendContinuation extends d_2 {
    public int label;
    public Object result;
    public final FileCipher cipher;
    public byte[] data;
    public File inputFile;
    public File outputFile;

    public AppendContinuation(FileCipher cipher, d_2 continuation) {
        super(continuation);
        this.cipher = cipher;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.cipher.append(null, null, this);
    }
}
