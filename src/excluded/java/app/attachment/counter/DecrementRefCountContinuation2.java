/*
 * Carries resume state for DataFileManager.releaseRefCount: an Object slot, a FileData slot, a
 * long fileId, label and the last result. Each invokeSuspend call re-enters releaseRefCount with
 * id 0L and itself.
 */
package app.attachment.counter;

import app.file2.FileData;
import internal.ContinuationImpl;
import internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {597, 602, 606, 607, 608}, m = "decrementRefCount")
public final class DecrementRefCountContinuation2 extends ContinuationImpl {
    public Object L$0;
    public FileData L$1;
    public int label;
    public long fileId;
    public Object result;
    public final DataFileManager this$0;

    public DecrementRefCountContinuation2(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE makes label negative while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.releaseRefCount(0L, this);
    }
}
