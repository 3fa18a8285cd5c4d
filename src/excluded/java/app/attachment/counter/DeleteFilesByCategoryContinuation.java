/*
 * Carries resume state for DataFileManager.filterFiles: a boolean, a FileData slot, two Object
 * slots, label and the last result. invokeSuspend records the result and re-enters filterFiles
 * with a null category, a null collection, false and itself.
 */
package app.attachment.counter;

import app.file2.FileData;
import internal.ContinuationImpl;
import internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {491, 496, 498, 500, 501}, m = "deleteFilesByCategory")
public final class DeleteFilesByCategoryContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object L$0;
    public FileData L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final DataFileManager this$0;

    public DeleteFilesByCategoryContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 4 becomes 0x80000004 here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterFiles(null, null, false, this);
    }
}
