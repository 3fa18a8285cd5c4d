/*
 * Carries a paused download on a FileRepository across pauses: ids, offset and length, the
 * complete and resume flags, source and target, and the DownloadFactory, DownloadStore and
 * FileStorage. It also keeps two ChannelSharedFlow values, and the work continues by calling
 * insertRecord with this object.
 */
package app.attachment.counter;

import app.async.ChannelSharedFlow;
import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import core.database.QueryTransaction;
import app.download.DownloadFactory;
import app.download.DownloadStore;
import storage.FileStorage;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {288, 302, 305}, m = "download")
public final class DownloadContinuation extends ContinuationImpl {
    // The flags are kept as fields so that their values from before a pause still apply after it.
    public boolean complete;
    public DownloadFactory uploadInfo;
    public ChannelSharedFlow destInfo;
    public FileStorage file;
    public boolean resume;
    public DownloadStore downloadInfo;
    public QueryTransaction source;
    public Object target;
    public long length;
    public final FileRepository registry;
    public ChannelSharedFlow sourceInfo;
    public Object result;
    public int label;
    public long fileId;
    public long id;
    public long offset;

    public DownloadContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption and leaves the step readable, so step 2 is held as
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return registry.insertRecord(0L, 0L, null, 0L, false, false, this);
    }
}
