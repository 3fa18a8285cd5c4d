/*
 * Keeps a paused getDownloadFileLoadData on a FileRepository: the id, offset and length, a flag, a
 * source, a MutableHolder and data held as a Serializable. Resuming calls fetchFileData with this
 * object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import java.io.Serializable;
import refs.MutableHolder;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {546, 564, 568}, m = "getDownloadFileLoadData")
public final class GetDownloadFileLoadDataContinuation extends ContinuationImpl {
    public Serializable data;
    public boolean flag;
    public long length;
    public final FileRepository registry;
    public long id;
    // The holder object itself is kept, so anything placed in it before a pause is still reachable
    // afterwards.
    public MutableHolder info;
    public Object result;
    public Object source;
    public int label;
    public long offset;

    public GetDownloadFileLoadDataContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the step in the low bits, so step 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return registry.fetchFileData(0L, null, 0L, 0L, false, this);
    }
}
