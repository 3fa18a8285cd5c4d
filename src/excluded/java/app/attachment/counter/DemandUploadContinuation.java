/*
 * Stores the state of a paused demandUpload on a FileRepository: a force flag, an id, a timestamp,
 * the file, its TransactionOperations and a size. It resumes by calling queryRecords with this
 * object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import core.database.TransactionOperations;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {332, 345, 346, 348, 356, 362, 369, 373, 377, 381, 382}, m = "demandUpload")
public final class DemandUploadContinuation extends ContinuationImpl {
    public boolean force;
    public long id;
    public TransactionOperations fileInfo;
    public final FileRepository registry;
    // A boxed Long, so it can hold null, unlike the primitive id and timestamp.
    public Long size;
    public Object file;
    public Object result;
    public int label;
    public long timestamp;

    public DemandUploadContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return registry.queryRecords(0L, 0L, false, null, this);
    }
}
