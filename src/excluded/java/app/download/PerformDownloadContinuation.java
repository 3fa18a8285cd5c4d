/*
 * Records the resume value and step counter of a suspended DataFileDownload.performDownload, a
 * static method that takes the download as its first argument.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of DataFileDownload.performDownload.
@DebugMetadata(c = "net.calrarex.mail.data.file.download.DataFileDownload", f = "DataFileDownload.kt", l = {138, 186}, m = "performDownload")
public final class PerformDownloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataFileDownload this$0;

    public PerformDownloadContinuation(DataFileDownload dataFileDownload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileDownload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The owning DataFileDownload is passed explicitly because performDownload is static; the
        // sign bit set above marks this frame as a resume.
        return DataFileDownload.performDownload(this.this$0, null, 0L, this);
    }
}
