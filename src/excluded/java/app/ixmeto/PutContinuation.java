package app.ixmeto;

import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds suspended state for DataMessageDraftDataStorage.put, including draftId, draft and result.
 */
@DebugMetadata(c = "net.calrarex.mail.data.compose.draft.DataMessageDraftDataStorage", f = "DataMessageDraftDataStorage.kt", l = {39,
        40, 41, 42, 43}, m = "put")
public final class PutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;

    public Object draft;

    public long draftId;

    public Object result;

    public final DataMessageDraftDataStorage storage;

    public PutContinuation(DataMessageDraftDataStorage storage, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags before re-entering put with this object, so the call resumes
        // with result.
        this.flags |= Integer.MIN_VALUE;
        return this.storage.put(0L, null, this);
    }
}
