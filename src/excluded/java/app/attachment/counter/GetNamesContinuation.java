/*
 * Keeps the names collection of a paused getNames on a DataFileManager together with its step. It
 * continues the work by calling addFiles with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import java.util.Collection;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {186, 187}, m = "getNames")
public final class GetNamesContinuation extends ContinuationImpl {
    public final DataFileManager manager;
    public Collection names;
    public Object result;
    public int label;

    public GetNamesContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resumption, so step 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return manager.addFiles(null, this);
    }
}
