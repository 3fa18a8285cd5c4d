package upload;

import java.io.Serializable;

import app.cooldown.ConnectionAwareCooldown;

import kotlin.jvm.internal.Ref.BooleanRef;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader$performUpload$2",
        f = "DataFileUploader.kt",
        l = {161, 163},
        m = "invokeSuspend$lambda$0$handleSuccessBlockUpload"
)
public final class HandleSuccessBlockUploadContinuation extends ContinuationImpl {
    public Serializable value;
    public ConnectionAwareCooldown session;
    public BooleanRef block;
    public int label;
    public Object result;

    // Not meant to be called; always throws.
    public HandleSuccessBlockUploadContinuation()
    {
        super(null);
        throw null;
    }

    // There is no outer instance here, because handleSuccessBlockUpload is static on
    // PerformUploadCoroutine.
    public HandleSuccessBlockUploadContinuation(  Continuation continuation)
    {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // All four arguments are null, so the resumed call must rely on value, session and block
        // saved here.
        return PerformUploadCoroutine.handleSuccessBlockUpload(null, null, null,
                null, this);
    }
}
