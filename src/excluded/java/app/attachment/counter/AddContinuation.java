/*
 * Keeps the size, file and name of an add on a FileRepository between pauses, along with its step
 * number. It resumes the work by passing itself back to readStream.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {266, 269, 270, 272, 273}, m = "add")
public final class AddContinuation extends ContinuationImpl {
    public long size;
    public final FileRepository registry;
    public Object file;
    public Object result;
    public int label;
    public String name;

    public AddContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption while the low bits keep the step, so step 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return registry.readStream(null, this);
    }
}
