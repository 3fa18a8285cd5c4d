/*
 * Keeps the state of a paused list decrement of reference counts on a FileRepository: an int
 * count, the list, the current file and the step. It resumes the work through deleteRecords.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {196, 198, 202, 205, 209}, m = "decrementRefCount")
public final class DecrementRefCountListContinuation extends ContinuationImpl {
    public int count;
    public final FileRepository registry;
    public Object file;
    public Object result;
    public int label;
    public Object list;

    public DecrementRefCountListContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption, so step 5 becomes 0x80000005.
        this.label |= Integer.MIN_VALUE;
        return registry.deleteRecords(null, this);
    }
}
