package app.cipher;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.filestorage.cipher.AesGcmFileCipher", f = "AesGcmFileCipher.kt", l = {75}, m = "append")
public final class AppendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FileCipher cipher;
    public byte[] data;
    public File inputFile;
    public File outputFile;

    public AppendContinuation(FileCipher cipher, ContinuationImpl continuation) {
        super(continuation);
        this.cipher = cipher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the top bit is set; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.cipher.append(null, null, this);
    }
}
