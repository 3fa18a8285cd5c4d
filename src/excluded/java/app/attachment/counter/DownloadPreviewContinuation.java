/*
 * Holds a paused preview download on a FileRepository: id, offset and length, the file and its
 * name, plus the step. It resumes the work by calling updateStatus with itself.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {469, 471, 473, 480, 484, 485}, m = "downloadPreview")
public final class DownloadPreviewContinuation extends ContinuationImpl {
    public long id;
    public long length;
    public long offset;
    public final FileRepository registry;
    public Object file;
    public String name;
    public Object result;
    public int label;

    public DownloadPreviewContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Step 6 with the sign bit set reads 0x80000006; the bit marks the resumption.
        this.label |= Integer.MIN_VALUE;
        return registry.updateStatus(0L, 0L, null, this);
    }
}
