/*
 * Continuation for getFileAttachmentInternalData on a DataFileManager. It keeps no locals beyond
 * the resumed value and the step, and continues by calling updateFile with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {204}, m = "getFileAttachmentInternalData")
public final class GetFileAttachmentInternalDataContinuation extends ContinuationImpl {
    public final DataFileManager manager;
    public Object result;
    public int label;

    public GetFileAttachmentInternalDataContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set to flag the resumption, so step 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return manager.updateFile(null, this);
    }
}
