/*
 * Each FileStorage member that takes a ContinuationImpl is final here. It forwards its arguments
 * and the same continuation to a protected abstract method and returns whatever that method
 * returns, so a subclass writes only the abstract methods.
 */
package app.attachment.counter;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Hands FileStorage's members that take a ContinuationImpl, a type Kotlin code cannot name, on to
 * suspend members that DataFileRegistry implements.
 */
public abstract class FileStorageBase implements FileStorage {
    @Override
    public final Object getFileSize(List list, ContinuationImpl continuation) {
        // The list is passed on raw, with no element type checked.
        return fileSizes(list, continuation);
    }

    @Override
    public final Object updateRecord(long id, long otherId, ContinuationImpl continuation) {
        // otherId is ignored, and only id reaches messageDownloads.
        return messageDownloads(id, continuation);
    }

    @Override
    public final Object yieldUpload(long id, ContinuationImpl continuation) {
        return cancelUpload(id, continuation);
    }

    @Override
    public final Object yieldUploads(long id, ContinuationImpl continuation) {
        return cancelUploads(id, continuation);
    }

    @Override
    public final Object readStream(long id, ContinuationImpl continuation) {
        return openFile(id, continuation);
    }

    /**
     * Object is returned so that either the result or Kotlin's suspension marker can come back, as
     * a suspend call expects.
     */
    protected abstract Object fileSizes(List list, Continuation<? super List<app.file2.FileSize>> continuation);

    protected abstract Object messageDownloads(long messageId, Continuation<? super List<app.download.DataDownload>> continuation);

    protected abstract Object cancelUpload(long uploadId, Continuation<? super kotlin.Unit> continuation);

    protected abstract Object cancelUploads(long messageId, Continuation<? super kotlin.Unit> continuation);

    protected abstract Object openFile(long fileId, Continuation<? super okio.Source> continuation);
}
