package app.cipher;

import java.io.FileOutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.filestorage.cipher.AesGcmFileCipher", f = "AesGcmFileCipher.kt", l = {61}, m = "sink")
public final class SinkContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FileCipher cipher;
    public byte[] buffer;
    public FileCipher cipherRef;
    public FileOutputStream outputStream;

    public SinkContinuation(FileCipher cipher, ContinuationImpl continuation) {
        super(continuation);
        this.cipher = cipher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Re-enters sink with a null file; only this object carries the state.
        return this.cipher.sink(null, this);
    }
}
