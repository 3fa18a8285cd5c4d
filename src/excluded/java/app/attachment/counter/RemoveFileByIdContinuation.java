/*
 * Holds a paused removeFileById on a DataFileManager: the file id, id, owner id, the file, its
 * path and the step. It resumes through the static DataFileManager.removeFileById, which takes the
 * manager as its first argument.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {782, 787, 788, 789}, m = "removeFileById")
public final class RemoveFileByIdContinuation extends ContinuationImpl {
    public long fileId;
    public long id;
    public Object file;
    public final DataFileManager manager;
    public long ownerId;
    public String path;
    public Object result;
    public int label;

    public RemoveFileByIdContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, step 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return DataFileManager.removeFileById(manager, 0L, 0L, this);
    }
}
