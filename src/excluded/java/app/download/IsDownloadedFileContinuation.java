/*
 * Holds the state of a suspended DataFileDownload.isDownloadedFile: only the resume value and step
 * counter, with no other saved state.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of DataFileDownload.isDownloadedFile.
@DebugMetadata(c = "net.calrarex.mail.data.file.download.DataFileDownload", f = "DataFileDownload.kt", l = {133}, m = "isDownloadedFile")
public final class IsDownloadedFileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataFileDownload this$0;

    public IsDownloadedFileContinuation(DataFileDownload dataFileDownload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileDownload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Calling isDownloadedFile with this object resumes the earlier call; the sign bit set
        // just before marks it as a resume, e.g. label 1 turns into 0x80000001.
        return this.this$0.isDownloadedFile(0L, this);
    }
}
