/*
 * Saves a paused getFileRegistry on a DataFileManager: the file id, a Mutex and the step. It
 * resumes the work by calling findFile with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import sync.Mutex;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {395, 874}, m = "getFileRegistry")
public final class GetFileRegistryContinuation extends ContinuationImpl {
    public long fileId;
    public final DataFileManager manager;
    // The Mutex is kept as a field so that the same lock object is still at hand after a pause.
    public Mutex registryHolder;
    public Object result;
    public int label;

    public GetFileRegistryContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return manager.findFile(0L, this);
    }
}
