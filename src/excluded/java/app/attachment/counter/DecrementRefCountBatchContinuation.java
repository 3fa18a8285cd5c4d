/*
 * Carries resume state for the list form of DataFileManager.decrementRefCount: two Object slots,
 * an int step, label and the last result. invokeSuspend re-enters decrementRefCount with a null
 * list and itself.
 */
package app.attachment.counter;

import internal.ContinuationImpl;
import internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {624, 626, 630, 633, 637}, m = "decrementRefCount")
public final class DecrementRefCountBatchContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public int step;
    public Object result;
    public final DataFileManager this$0;

    public DecrementRefCountBatchContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Top bit set, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.decrementRefCount(null, this);
    }
}
