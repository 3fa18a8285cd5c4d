/*
 * Holds the suspension state of DataFileDownload.start: only the resume value and step counter.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of DataFileDownload.start.
@DebugMetadata(c = "net.calrarex.mail.data.file.download.DataFileDownload", f = "DataFileDownload.kt", l = {104}, m = "start")
public final class StartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataFileDownload this$0;

    public StartContinuation(DataFileDownload dataFileDownload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileDownload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume for start; because OR keeps the lower bits, label 1 becomes
        // 0x80000001 and still names step 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.start(this);
    }
}
