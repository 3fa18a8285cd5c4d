/*
 * Carries resume state for FileRepository.yieldUploads: a FileUploadData, an Iterator, label and
 * the last result. invokeSuspend re-enters yieldUploads on the owning repository with id 0L and
 * itself.
 */
package app.attachment.counter;

import app.file2.FileUploadData;
import internal.ContinuationImpl;
import internal.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {429, 432, 434, 436}, m = "yieldUploads")
public final class YieldUploadsContinuation extends ContinuationImpl {
    public FileUploadData L$0;
    public Iterator L$1;
    public int label;
    public Object result;
    public final FileRepository this$0;

    public YieldUploadsContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set without touching the low bits, so label 3 reads 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.yieldUploads(0L, this);
    }
}
