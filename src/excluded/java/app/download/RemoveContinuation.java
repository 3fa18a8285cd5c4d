/*
 * Holds the suspension state of DataActiveDownload.remove, saving a long and a Mutex next to the
 * resume value and step counter.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;

// Suspension state of DataActiveDownload.remove.
@DebugMetadata(c = "net.calrarex.mail.data.file.download.DataActiveDownload", f = "DataActiveDownload.kt", l = {78}, m = "remove")
public final class RemoveContinuation extends ContinuationImpl {
    public long J$0;
    public Mutex L$0;
    public Object result;
    public int label;
    public final DataActiveDownload this$0;

    public RemoveContinuation(DataActiveDownload dataActiveDownload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataActiveDownload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit, e.g. label 1 to 0x80000001, keeps the step bits and flags the
        // object as a resumed frame when remove is called with it below.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.remove(0L, this);
    }
}
