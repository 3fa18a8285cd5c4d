package app.cipher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.filestorage.cipher.AesGcmFileCipher", f = "AesGcmFileCipher.kt", l = {155, 158, 158}, m = "createSecureKey")
public final class CreateSecureKeyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FileCipher cipher;
    public byte[] key;

    public CreateSecureKeyContinuation(FileCipher cipher, ContinuationImpl continuation) {
        super(continuation);
        this.cipher = cipher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters generateKey, passing only this object as its state.
        return this.cipher.generateKey(this);
    }
}
