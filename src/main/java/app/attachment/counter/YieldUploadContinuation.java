/*
 * Carries resume state for FileRepository.yieldUpload: a long, a FileUploadData, label and the
 * last result. invokeSuspend re-enters yieldUpload on the owning repository with id 0L and this
 * continuation.
 */
package app.attachment.counter;

import app.file2.FileUploadData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {413, 416, 418, 420}, m = "yieldUpload")
public final class YieldUploadContinuation extends ContinuationImpl {
    public long J$0;
    public FileUploadData L$0;
    public int label;
    public Object result;
    public final FileRepository this$0;

    public YieldUploadContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit leaves the low bits as they are, so label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.yieldUpload(0L, this);
    }
}
