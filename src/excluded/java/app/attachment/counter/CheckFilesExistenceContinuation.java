/*
 * Continuation for a file existence check on a DataFileManager. It keeps no locals, only the
 * resumed value and the step, and continues by calling removeFiles with itself.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = 682, m = "checkFilesExistence")
public final class CheckFilesExistenceContinuation extends ContinuationImpl {
    public final DataFileManager manager;
    public Object result;
    public int label;

    public CheckFilesExistenceContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption, so a step of 1 turns into 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return manager.removeFiles(null, this);
    }
}
