/*
 * Preserves a paused incrementRefCountAndRelease on a FileRepository: an int count, a list, the
 * current file and the step. It resumes the work by calling loadRecords with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {150, 154, 157, 160, 164}, m = "incrementRefCountAndRelease")
public final class IncrementRefCountAndReleaseContinuation extends ContinuationImpl {
    public int count;
    public final FileRepository registry;
    public Object file;
    public Object result;
    public int label;
    public Object list;

    public IncrementRefCountAndReleaseContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption, so step 4 is kept as 0x80000004.
        this.label |= Integer.MIN_VALUE;
        return registry.loadRecords(null, this);
    }
}
