/*
 * Keeps a paused release on a FileRepository: an int count, an id held as an Object, the file, its
 * TransactionOperations and the step. It continues the work by calling insertRecords with this
 * object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import core.database.TransactionOperations;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {241, 245, 248, 251, 255}, m = "release")
public final class ReleaseContinuation extends ContinuationImpl {
    public int count;
    public final FileRepository registry;
    public Object file;
    public TransactionOperations info;
    public Object result;
    public int label;
    public Object id;

    public ReleaseContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the step is kept, so step 4 becomes 0x80000004.
        this.label |= Integer.MIN_VALUE;
        return registry.insertRecords(null, this);
    }
}
