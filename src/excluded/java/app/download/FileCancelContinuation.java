/*
 * Holds the resume value and step counter of a suspended DataFileDownload.cancel; invokeSuspend
 * calls cancel again with this object, which carries no other saved state.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of DataFileDownload.cancel.
@DebugMetadata(c = "net.calrarex.mail.data.file.download.DataFileDownload", f = "DataFileDownload.kt", l = {85, 88, 90, 91}, m = "cancel")
public final class FileCancelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataFileDownload this$0;

    public FileCancelContinuation(DataFileDownload dataFileDownload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileDownload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After the OR, label is negative whatever its prior value, e.g. 3 becomes 0x80000003, and
        // that is how cancel tells a resumed frame apart.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancel(this);
    }
}
