/*
 * Keeps the id and the step of a paused incrementRefCount on a FileRepository. It continues the
 * work by calling findRecord with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = 110, m = "incrementRefCount")
public final class IncrementRefCountContinuation2 extends ContinuationImpl {
    public long id;
    public final FileRepository registry;
    public Object result;
    public int label;

    public IncrementRefCountContinuation2(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value first, so the callee finds it in result.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return registry.findRecord(0L, this);
    }
}
