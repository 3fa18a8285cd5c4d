/*
 * Carries resume state for static DataFileManager.readStoredSize: two longs, a DataFileManager, a
 * FileFilter, label and the last result. There is no this$0 field, and the manager sits in an
 * ordinary slot. invokeSuspend re-enters readStoredSize with two nulls, 0L and itself.
 */
package app.attachment.counter;

import app.media.classify.FileFilter;
import coroutines.Continuation;
import internal.ContinuationImpl;
import internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {319, 320, 321}, m = "getCategoryAttachmentFileCounterFlow$getSizeIfFilterMatch")
public final class GetSizeIfFilterMatchContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public DataFileManager L$0;
    public FileFilter L$1;
    public int label;
    public Object result;

    // Not meant to be called: always throws.
    public GetSizeIfFilterMatchContinuation() {
        super(null);
        throw null;
    }

    // The working constructor, which only links to the caller's continuation.
    public GetSizeIfFilterMatchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DataFileManager.readStoredSize(null, null, 0L, this);
    }
}
