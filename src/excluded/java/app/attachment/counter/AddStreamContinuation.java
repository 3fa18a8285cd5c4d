/*
 * Holds a paused stream add on a DataFileManager. The size, the file, a ByteCounter and the
 * stream, held as a Serializable, survive each pause, and importFile is re-entered with this
 * object to continue.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import java.io.Serializable;
import refs.ByteCounter;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {531, 532, 535, 569}, m = "add")
public final class AddStreamContinuation extends ContinuationImpl {
    public long size;
    public final DataFileManager manager;
    public Object file;
    public Object result;
    public ByteCounter info;
    public int label;
    public Serializable stream;

    public AddStreamContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption and the step stays in the low bits, so step 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return manager.importFile(0L, null, this);
    }
}
