package app.ixmeto;

import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds suspended state for DataMessageDraftDataStorage.delete, including draftId and result
 * between suspension points.
 */
@DebugMetadata(c = "net.calrarex.mail.data.compose.draft.DataMessageDraftDataStorage", f = "DataMessageDraftDataStorage.kt", l = {66,
        70, 73}, m = "delete")
public final class DeleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;

    public Long draftId;

    public Object result;

    public final DataMessageDraftDataStorage storage;

    public DeleteContinuation(DataMessageDraftDataStorage storage, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags before re-entering delete with this object, so the call
        // resumes with result.
        this.flags |= Integer.MIN_VALUE;
        return this.storage.delete(null, this);
    }
}
