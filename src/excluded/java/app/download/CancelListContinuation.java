/*
 * Suspension state of the list-taking DataActiveDownload.cancel; besides the resume value and
 * counter it saves an Iterator, so a loop over the downloads survives the suspension.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

// Suspension state of DataActiveDownload.cancel for several downloads.
@DebugMetadata(c = "net.calrarex.mail.data.file.download.DataActiveDownload", f = "DataActiveDownload.kt", l = {42}, m = "cancel")
public final class CancelListContinuation extends ContinuationImpl {
    public Iterator L$0;
    public Object result;
    public int label;
    public final DataActiveDownload this$0;

    public CancelListContinuation(DataActiveDownload dataActiveDownload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataActiveDownload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Calling cancel with this frame resumes it; the sign bit just set tells cancel this is a
        // resume, e.g. label 1 becomes 0x80000001.
        return this.this$0.cancel(null, this);
    }
}
