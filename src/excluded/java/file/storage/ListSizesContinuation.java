/*
 * Holds the suspended state of a listSizes call on a FolderFileStorage, keeping the query string,
 * label and last result between resumptions.
 */
package file.storage;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.core.filestorage.FolderFileStorage", f = "FolderFileStorage.kt", l = 78, m = "listSizes")
public final class ListSizesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String query;
    public final FolderFileStorage storage;

    public ListSizesContinuation(FolderFileStorage folderFileStorage, ContinuationImpl continuation) {
        super(continuation);
        storage = folderFileStorage;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed result, sets the sign bit of label, and re-enters listSizes with
        // this object as its continuation and a null path.
        this.label |= Integer.MIN_VALUE;
        return storage.listSizes(null, this);
    }
}
