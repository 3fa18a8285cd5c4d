/*
 * Carries two long values and a Mutex of a suspended DataActiveDownload.getMessageDownloadList;
 * invokeSuspend hands the resume value back by calling the method again with this frame.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;

// Suspension state of DataActiveDownload.getMessageDownloadList.
@DebugMetadata(c = "net.calrarex.mail.data.file.download.DataActiveDownload", f = "DataActiveDownload.kt", l = {78}, m = "getMessageDownloadList")
public final class GetMessageDownloadListContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Mutex L$0;
    public Object result;
    public int label;
    public final DataActiveDownload this$0;

    public GetMessageDownloadListContinuation(DataActiveDownload dataActiveDownload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataActiveDownload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE keeps the step bits and makes label negative, e.g. 1 becomes
        // 0x80000001, which marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getMessageDownloadList(0L, 0L, this);
    }
}
