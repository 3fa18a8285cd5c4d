package app.cipher;

import java.io.FileInputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.filestorage.cipher.AesGcmFileCipher", f = "AesGcmFileCipher.kt", l = {69}, m = "source")
public final class SourceContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FileCipher cipher;
    public FileCipher cipherRef;
    public FileInputStream inputStream;

    public SourceContinuation(FileCipher cipher, ContinuationImpl continuation) {
        super(continuation);
        this.cipher = cipher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Re-enters source with a null file; only this object carries the state.
        return this.cipher.source(null, this);
    }
}
