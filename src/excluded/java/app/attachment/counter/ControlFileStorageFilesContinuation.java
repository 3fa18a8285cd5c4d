/*
 * Carries resume state for DataFileManager.scheduleCleanup: an Object slot, label, the latest
 * result and the owning manager. invokeSuspend passes the manager and itself back into that static
 * method.
 */
package app.attachment.counter;

import internal.ContinuationImpl;
import internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {726, 732, 736}, m = "controlFileStorageFiles")
public final class ControlFileStorageFilesContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final DataFileManager this$0;

    public ControlFileStorageFilesContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit, so label 1 becomes 0x80000001 and the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return DataFileManager.scheduleCleanup(this.this$0, this);
    }
}
