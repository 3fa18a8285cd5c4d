/*
 * Holds a paused list incrementRefCount on a FileRepository: an int count, the list, the current
 * file and the step. Resuming calls removeRecords with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {127, 129, 133, 136, 141}, m = "incrementRefCount")
public final class IncrementRefCountRegistryContinuation extends ContinuationImpl {
    public int count;
    public final FileRepository registry;
    public Object file;
    public Object result;
    public int label;
    public Object list;

    public IncrementRefCountRegistryContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the step, so step 3 reads 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return registry.removeRecords(null, this);
    }
}
