package upload;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="net.calrarex.mail.data.file.upload.DataActiveUpload",f="DataActiveUpload.kt",l={117},m="cancel")
public final class CancelContinuation extends ContinuationImpl {
    // uploadId and mutex are saved here so cancel can continue after it suspends.
    public long uploadId;
    public Mutex mutex;
    public int label;
    public Object result;
    public final DataActiveUpload outer;

    public CancelContinuation(DataActiveUpload outer, ContinuationImpl continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // The long 0L selects the single-upload cancel overload; the real id must come from
        // uploadId.
        return outer.cancel(0L,  this);
    }
}
