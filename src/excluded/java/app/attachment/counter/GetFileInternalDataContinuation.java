/*
 * Continuation for getFileInternalData on a DataFileManager that holds just the resumed value and
 * the step. It goes on through buildSummary with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {192}, m = "getFileInternalData")
public final class GetFileInternalDataContinuation extends ContinuationImpl {
    public final DataFileManager manager;
    public Object result;
    public int label;

    public GetFileInternalDataContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step survives in the low 31 bits, and the sign bit marks the resumption.
        this.label |= Integer.MIN_VALUE;
        return manager.buildSummary(null, this);
    }
}
