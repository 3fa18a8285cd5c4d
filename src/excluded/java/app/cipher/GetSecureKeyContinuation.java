package app.cipher;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.filestorage.cipher.AesGcmFileCipher", f = "AesGcmFileCipher.kt", l = {226, 150, 150}, m = "getSecureKey")
public final class GetSecureKeyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FileCipher cipher;
    public Mutex keyStore;

    public GetSecureKeyContinuation(FileCipher cipher, ContinuationImpl continuation) {
        super(continuation);
        this.cipher = cipher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters getKey, passing only this object as its state.
        return this.cipher.getKey(this);
    }
}
