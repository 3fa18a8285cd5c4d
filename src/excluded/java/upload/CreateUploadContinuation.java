package upload;

import app.cooldown.ConnectionAwareCooldown;

import okhttp3.Request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.file.upload.DataFileUploader",
        f = "DataFileUploader.kt",
        l = {122, 124, 124, 127},
        m = "createUpload"
)
public final class CreateUploadContinuation extends ContinuationImpl {
    // response and uploadRequest are saved here so createUpload can continue after it suspends.
    public Request response;
    public ConnectionAwareCooldown uploadRequest;
    public int label;
    public Object result;
    public final DataFileUploader outer;

    public CreateUploadContinuation(DataFileUploader outer,ContinuationImpl continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // Every argument is zero, false or null, so a resumed createUpload must read its state
        // from this object.
        return this.outer.createUpload(0L, 0L, false, null, 0L,
                null,  this);
    }
}
