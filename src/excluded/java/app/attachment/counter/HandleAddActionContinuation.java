/*
 * Carries resume state for static DataFileManager.mergeFileRecords: two longs, four Object slots,
 * a List, a FileFilter, label and the last result, with no owning instance. invokeSuspend
 * re-enters mergeFileRecords with six nulls, 0L and itself.
 */
package app.attachment.counter;

import app.media.classify.FileFilter;
import coroutines.Continuation;
import internal.ContinuationImpl;
import internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileManager", f = "DataFileManager.kt", l = {224, 225}, m = "getCategoryFileAttachmentDataListFlow$handleAddAction")
public final class HandleAddActionContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public List L$4;
    public FileFilter L$5;
    public int label;
    public Object result;

    // Not meant to be called: always throws.
    public HandleAddActionContinuation() {
        super(null);
        throw null;
    }

    // Links this state to the continuation of the calling coroutine.
    public HandleAddActionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return DataFileManager.mergeFileRecords(null, null, null, null, null, null, 0L, this);
    }
}
