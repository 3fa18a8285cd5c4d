/*
 * Tracks a paused getFileById on a FileRepository with only the resumed value and the step. It
 * resumes the work by calling loadSnapshot with itself.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = 505, m = "getFileById")
public final class GetFileByIdContinuation extends ContinuationImpl {
    public final FileRepository registry;
    public Object result;
    public int label;

    public GetFileByIdContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value before re-entering, so that it is present when the callee
        // continues.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return registry.loadSnapshot(0L, this);
    }
}
