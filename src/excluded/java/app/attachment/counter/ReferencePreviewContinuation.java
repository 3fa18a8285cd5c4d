/*
 * Holds a paused referencePreview on a FileRepository: the id, offset, file and step. It resumes
 * the work by calling countRecords with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {496, 498}, m = "referencePreview")
public final class ReferencePreviewContinuation extends ContinuationImpl {
    public long offset;
    public final FileRepository registry;
    public long id;
    public Object file;
    public Object result;
    public int label;

    public ReferencePreviewContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the resumed value before re-entering, so that it is available when the callee
        // continues.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return registry.countRecords(0L, 0L, this);
    }
}
