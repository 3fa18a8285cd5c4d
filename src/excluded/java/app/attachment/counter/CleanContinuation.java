/*
 * Holds a paused clean on a FileRepository, keeping the files it works on and its step. It resumes
 * the clean through setFlag, passing false and this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {101, 102}, m = "clean")
public final class CleanContinuation extends ContinuationImpl {
    public final FileRepository registry;
    public Object files;
    public Object result;
    public int label;

    public CleanContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the step value, so step 1 is stored as 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return registry.setFlag(false, this);
    }
}
