/*
 * Keeps three long values and a Mutex of a suspended DataActiveDownload.getActiveDownload across
 * the suspension, so the lookup can continue once invokeSuspend calls the method again.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;

// Suspension state of DataActiveDownload.getActiveDownload.
@DebugMetadata(c = "net.calrarex.mail.data.file.download.DataActiveDownload", f = "DataActiveDownload.kt", l = {78}, m = "getActiveDownload")
public final class GetActiveDownloadContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public long J$2;
    public Mutex L$0;
    public Object result;
    public int label;
    public final DataActiveDownload this$0;

    public GetActiveDownloadContinuation(DataActiveDownload dataActiveDownload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataActiveDownload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume while the low bits still give the step, e.g. label 1 becomes
        // 0x80000001 and still names step 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getActiveDownload(0L, 0L, 0L, this);
    }
}
