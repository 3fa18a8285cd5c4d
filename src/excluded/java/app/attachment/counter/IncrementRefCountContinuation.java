/*
 * Continuation for a paused incrementRefCount on a DataFileManager that keeps a long id and the
 * step. It continues the work by calling removeFile with itself.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {581}, m = "incrementRefCount")
public final class IncrementRefCountContinuation extends ContinuationImpl {
    public long id;
    public final DataFileManager manager;
    public Object result;
    public int label;

    public IncrementRefCountContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption while the step stays intact, so step 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return manager.removeFile(0L, this);
    }
}
