package upload;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="net.calrarex.mail.data.file.upload.DataActiveUpload",f="DataActiveUpload.kt",l={117},m="add")
public final class AddContinuation extends ContinuationImpl {
    // Ids, mutex and uploadStream are saved here so add can continue after it suspends.
    public long fileId;
    public long uploadId;
    public Mutex mutex;
    public DataFileUpload uploadStream;
    public int label;
    public Object result;
    public final DataActiveUpload outer;

    public AddContinuation(DataActiveUpload outer, ContinuationImpl continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // 0L and null are passed, so a resumed add must take its ids and stream from the saved
        // fields.
        return outer.add(0L, 0L, null,  this);
    }
}
