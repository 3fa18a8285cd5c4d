/*
 * Carries a paused removeFiles on a DataFileManager: a size, the FileData, an iterator over the
 * items, a name and the step. Each resume reads the static DataFileManager.properties array and
 * then continues through saveFiles2 with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import app.file2.FileData;
import java.util.Iterator;
import reflect.KProperty;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {800, 805, 806, 807}, m = "removeFiles")
public final class RemoveFilesContinuation extends ContinuationImpl {
    public long size;
    public final DataFileManager manager;
    public FileData files;
    // Kept so that the loop over the items resumes at the element it had reached.
    public Iterator iterator;
    public Object items;
    public String name;
    public Object result;
    public int label;

    public RemoveFilesContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Reads the manager's delegated properties before the call.
        KProperty<Object>[] delegatedProperties = DataFileManager.properties;
        return manager.saveFiles2(null, this);
    }
}
