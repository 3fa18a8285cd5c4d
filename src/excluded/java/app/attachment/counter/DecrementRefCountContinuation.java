/*
 * Preserves a paused reference-count decrement on a FileRepository: the record id, the FileData, a
 * value and the step. Resuming re-enters deleteRecord with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import app.file2.FileData;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {172, 176, 178, 179, 180}, m = "decrementRefCount")
public final class DecrementRefCountContinuation extends ContinuationImpl {
    public long id;
    public final FileRepository registry;
    public FileData files;
    public Object result;
    public int label;
    public Object value;

    public DecrementRefCountContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells a resumed step apart from a fresh one, so step 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return registry.deleteRecord(0L, this);
    }
}
