/*
 * Holds the suspension state of DataFileDownload.pause: just the resume value and step counter.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of DataFileDownload.pause.
@DebugMetadata(c = "net.calrarex.mail.data.file.download.DataFileDownload", f = "DataFileDownload.kt", l = {67}, m = "pause")
public final class PauseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataFileDownload this$0;

    public PauseContinuation(DataFileDownload dataFileDownload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileDownload;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label now has its sign bit set, e.g. 1 becomes 0x80000001, so pause can recognise this
        // object as its own resumed frame when called with it here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pause(this);
    }
}
