/*
 * Holds the resume value and step counter of a suspended DataActiveDownload.cancel for one id,
 * with no other saved state.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of DataActiveDownload.cancel for a single id.
@DebugMetadata(c = "net.calrarex.mail.data.file.download.DataActiveDownload", f = "DataActiveDownload.kt", l = {33}, m = "cancel")
public final class CancelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataActiveDownload this$0;

    public CancelContinuation(DataActiveDownload dataActiveDownload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataActiveDownload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the object as a resumed frame for cancel; label 0 becomes
        // Integer.MIN_VALUE and label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancel(0L, this);
    }
}
