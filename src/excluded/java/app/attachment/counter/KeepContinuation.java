/*
 * Keeps a paused keep on a FileRepository: an int count, an id held as an Object, the file, its
 * TransactionOperations and the step. It resumes the work by calling markRecords with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import core.database.TransactionOperations;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {218, 222, 225, 228, 232}, m = "keep")
public final class KeepContinuation extends ContinuationImpl {
    public int count;
    public final FileRepository registry;
    public Object file;
    public TransactionOperations info;
    public Object result;
    public int label;
    public Object id;

    public KeepContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resumption, so step 5 is held as 0x80000005.
        this.label |= Integer.MIN_VALUE;
        return registry.markRecords(null, this);
    }
}
