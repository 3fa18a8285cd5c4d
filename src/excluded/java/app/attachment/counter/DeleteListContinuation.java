/*
 * Carries resume state for DataFileManager.deleteFile: two Object slots, a List slot, a long
 * fileId, label and the last result. invokeSuspend re-enters deleteFile with id 0L and this
 * continuation.
 */
package app.attachment.counter;

import internal.ContinuationImpl;
import internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {419, 420, 426, 429, 432, 445, 446, 461}, m = "delete")
public final class DeleteListContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public List L$2;
    public int label;
    public long fileId;
    public Object result;
    public final DataFileManager this$0;

    public DeleteListContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes, and a label that is already negative stays negative.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteFile(0L, this);
    }
}
