/*
 * Preserves a paused read on a DataFileManager: the file id, its FileLoadData and the step. It
 * continues the read by calling yieldUpload with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import app.file2.FileLoadData;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {644, 645, 647, 650, 653}, m = "read")
public final class ReadContinuation extends ContinuationImpl {
    public long id;
    public final DataFileManager manager;
    public Object result;
    public FileLoadData stream;
    public int label;

    public ReadContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Step 2 becomes 0x80000002, and the added bit marks the resumption.
        this.label |= Integer.MIN_VALUE;
        return manager.yieldUpload(0L, this);
    }
}
