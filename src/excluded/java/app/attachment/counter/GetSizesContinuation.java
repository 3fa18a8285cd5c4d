/*
 * Holds a paused getSizes on a DataFileManager: two longs (size and total), an iterator, the ids
 * and sizes collections, and the step. It resumes the work by calling yieldUploads with this
 * object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {166, 169, 172}, m = "getSizes")
public final class GetSizesContinuation extends ContinuationImpl {
    public long size;
    public long total;
    public final DataFileManager manager;
    // Kept so that iteration continues from the element it had reached before the pause.
    public Iterator iterator;
    public Object result;
    public int label;
    public Collection ids;
    public Collection sizes;

    public GetSizesContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return manager.yieldUploads(null, this);
    }
}
