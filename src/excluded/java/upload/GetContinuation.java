package upload;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="net.calrarex.mail.data.file.upload.DataActiveUpload",f="DataActiveUpload.kt",l={117},m="get")
public final class GetContinuation extends ContinuationImpl {
    // Both ids and the mutex are saved here so get can continue after it suspends.
    public long uploadId;
    public long fileId;
    public Mutex mutex;
    public int label;
    public Object result;
    public final DataActiveUpload outer;

    public GetContinuation(DataActiveUpload outer, ContinuationImpl continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // 0L is passed for both ids, so a resumed get must read uploadId and fileId from this
        // object.
        return outer.get(0L, 0L,  this);
    }
}
