package upload;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="net.calrarex.mail.data.file.upload.DataActiveUpload",f="DataActiveUpload.kt",l={117},m="remove")
public final class RemoveContinuation extends ContinuationImpl {
    // Both ids and the mutex are saved here so remove can continue after it suspends.
    public long uploadId;
    public long fileId;
    public Mutex mutex;
    public int label;
    public Object result;
    public final DataActiveUpload outer;

    public RemoveContinuation(DataActiveUpload outer, ContinuationImpl continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // 0L is passed for both ids, so a resumed remove must read them from the saved fields.
        return outer.remove(0L, 0L,
                this);
    }
}
