/*
 * Continuation for a paused touch on a DataFileManager that keeps the id and the step. It resumes
 * the work by calling countFiles with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {672, 674}, m = "touch")
public final class TouchContinuation extends ContinuationImpl {
    public long id;
    public final DataFileManager manager;
    public Object result;
    public int label;

    public TouchContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption, so step 2 turns into 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return manager.countFiles(0L, this);
    }
}
