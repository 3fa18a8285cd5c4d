/*
 * Saves the state of an add on a DataFileManager while it is paused: a size, a file, a name and
 * the step number. It resumes the work through writeFileStream with this same object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {511, 516, 519, 520, 522, 523}, m = "add")
public final class AddContinuation2 extends ContinuationImpl {
    public long size;
    public final DataFileManager manager;
    public Object file;
    public Object result;
    public int label;
    public String name;

    public AddContinuation2(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE leaves the step intact in the low 31 bits, so step 4 reads
        // 0x80000004.
        this.label |= Integer.MIN_VALUE;
        return manager.writeFileStream(0L, null, this);
    }
}
