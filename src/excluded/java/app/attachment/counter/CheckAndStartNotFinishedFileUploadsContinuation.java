/*
 * Keeps the state of a paused check-and-restart of unfinished uploads: a Mutex, an iterator with
 * the files and the current FileUploadData, and the step. Resuming calls the static
 * DataFileManager.syncFiles, which takes the manager as an argument.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import app.file2.FileUploadData;
import java.util.Iterator;
import sync.Mutex;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {749, 753, 875}, m = "checkAndStartNotFinishedFileUploads")
public final class CheckAndStartNotFinishedFileUploadsContinuation extends ContinuationImpl {
    public Mutex channel;
    public final DataFileManager manager;
    // Kept across pauses so that the walk over the files can continue from the element it had
    // reached.
    public Iterator iterator;
    public Object result;
    public int label;
    public Object files;
    public FileUploadData fileList;

    public CheckAndStartNotFinishedFileUploadsContinuation(DataFileManager dataFileManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = dataFileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataFileManager.syncFiles(manager, this);
    }
}
