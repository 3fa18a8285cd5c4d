/*
 * Holds the suspended state of a size call on a FolderFileStorage, keeping the query string, label
 * and last result between resumptions.
 */
package file.storage;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.filestorage.FolderFileStorage", f = "FolderFileStorage.kt", l = 66, m = "size")
public final class SizeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String query;
    public final FolderFileStorage storage;

    public SizeContinuation(FolderFileStorage folderFileStorage, ContinuationImpl continuation) {
        super(continuation);
        storage = folderFileStorage;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed result, sets the sign bit of label, and re-enters size with this
        // object and a null path.
        this.label |= Integer.MIN_VALUE;
        return storage.size(null, this);
    }
}
